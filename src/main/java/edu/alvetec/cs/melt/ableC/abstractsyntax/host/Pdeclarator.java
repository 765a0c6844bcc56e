/*
 * Represents one declarator, which ties a name to a type modifier, attributes and an optional
 * initializer. The four children are stored as given, forced on first access by getChild, and
 * decorated with inherited attributes whose rules live in the static tables. The base type
 * reaching the declarator is handed to the type modifier. The modifier then supplies the typerep
 * bound to the name in the environment definitions, as well as the global declarations passed
 * upward and, together with the initializer, the errors. The printed form places the modifier's
 * left and right parts around the name and ends with the initializer, and
 * initProductionAttributeDefinitions must fill the tables before evaluation.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:declarator.
 * <pre>top::Declarator ::= name::Name ty::TypeModifierExpr attrs::Attributes initializer::MaybeInitializer</pre>
 */
public final class Pdeclarator extends NDeclarator {
	/**
	 * Child positions match the order of the constructor arguments, of childTypes and of the
	 * children array read by constructDirect, so all of them must change together.
	 */
	public static final int i_name = 0;
	public static final int i_ty = 1;
	public static final int i_attrs = 2;
	public static final int i_initializer = 3;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes", "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeInitializer"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Rows for the four children, each sized in the static block to the inherited attribute count
	 * of that child's nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

	static {
		childInheritedAttributes[i_name] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_ty] = new common.Lazy[NTypeModifierExpr.num_inh_attrs];
		childInheritedAttributes[i_attrs] = new common.Lazy[NAttributes.num_inh_attrs];
		childInheritedAttributes[i_initializer] = new common.Lazy[NMaybeInitializer.num_inh_attrs];
	}

	/**
	 * Each child field starts as the constructor argument and may hold an unevaluated value until
	 * getChild forces it.
	 */
	private Object child_name;
	private Object child_ty;
	private Object child_attrs;
	private Object child_initializer;

	public Pdeclarator(final boolean isUniqueInvocation, final Object c_name, final Object c_ty, final Object c_attrs, final Object c_initializer) {
		super(isUniqueInvocation);
		this.child_name = c_name;
		this.child_ty = c_ty;
		this.child_attrs = c_attrs;
		this.child_initializer = c_initializer;
	}

	public Pdeclarator(final Object c_name, final Object c_ty, final Object c_attrs, final Object c_initializer) {
		this(false, c_name, c_ty, c_attrs, c_initializer);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Each case forces one child and caches it in its field; indexes outside 0 to 3 give null.
		case 0: return child_name = common.Util.demand(child_name);
		case 1: return child_ty = common.Util.demand(child_ty);
		case 2: return child_attrs = common.Util.demand(child_attrs);
		case 3: return child_initializer = common.Util.demand(child_initializer);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored value without forcing it, so the result may still be unevaluated.
		case 0: return child_name;
		case 1: return child_ty;
		case 2: return child_attrs;
		case 3: return child_initializer;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 4; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:declarator erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:declarator"; }


	static void initProductionAttributeDefinitions() {
		// Global declarations come only from the type modifier; the name, attributes and
		// initializer add none here.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		childInheritedAttributes[i_ty][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The type modifier needs the base type to build the full type, so the
				// declarator's own inherited base type is passed down unchanged.
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator);
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Concatenates, in order, the modifier's left part, the name, the modifier's right
				// part and the initializer, so a modifier can print text on both sides of the
				// name.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_name, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_initializer, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeInitializer), common.ConsCell.nil)))));
			}
		};
		// The name is bound to the declared type, for what follows the declaration.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef(context.childDecoratedSynthesizedLazy(i_name, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PdeclaredValueItem(context.childDecoratedSynthesizedLazy(i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr))), common.ConsCell.nil);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Joins the type modifier's errors with the initializer's errors through the list
				// Alt instance, with the modifier's errors first.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), context.childDecoratedSynthesizedLazy(i_initializer, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeInitializer)}, null);
			}
		};
	}

	/**
	 * Shared descriptor; its child count and childTypes must stay consistent with the index
	 * constants and fields above.
	 */
	public static final common.RTTIManager.Prodleton<Pdeclarator> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pdeclarator> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pdeclarator> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:declarator"; }
		@Override public common.RTTIManager.Nonterminalton<NDeclarator> getNonterminalton() { return NDeclarator.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Declarator ::= name::Name ty::TypeModifierExpr attrs::Attributes initializer::MaybeInitializer"; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Expects exactly four children in child-index order; annotations are ignored because this
		 * production has none.
		 */
		@Override public Pdeclarator constructDirect(final Object[] children, final Object[] annos) { return new Pdeclarator(children[0], children[1], children[2], children[3]); }
	}
}
