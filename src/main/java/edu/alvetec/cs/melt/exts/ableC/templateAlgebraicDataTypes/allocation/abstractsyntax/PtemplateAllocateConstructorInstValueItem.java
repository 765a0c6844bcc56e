/*
 * Describes the environment entry for one instantiation of a template datatype's allocating
 * constructor. It holds five children: the datatype, allocator and constructor names, the template
 * arguments and the constructor's parameter types. Two synthesized attributes give the entry its
 * meaning. typerep builds a function type that returns a pointer to the instantiated datatype.
 * directCallHandler turns a call to the bound name into a PtemplateAllocateConstructorInstCallExpr
 * that gets the same five children plus the call's own arguments. The attribute tables hold no
 * definitions until initProductionAttributeDefinitions fills them, and the Prodleton lets the
 * runtime rebuild an instance from a child array.
 */
package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax;

/**
 * What an instantiated template allocating constructor is bound to.
 * <pre>top::ValueItem ::= adtName::Name allocatorName::Name constructorName::Name ts::TemplateArgNames paramTypes::[Type]</pre>
 */
public final class PtemplateAllocateConstructorInstValueItem extends edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem {
	/**
	 * Child positions. The literal cases in getChild and getChildLazy, the static block, the
	 * attribute definitions and constructDirect all rely on this order, so moving a child means
	 * updating every one of them together.
	 */
	public static final int i_adtName = 0;
	public static final int i_allocatorName = 1;
	public static final int i_constructorName = 2;
	public static final int i_ts = 3;
	public static final int i_paramTypes = 4;
	/**
	 * Grammar names of the children's types, in child order. The paramTypes entry is null, and
	 * paramTypes is also the one child given no inherited-attribute row in the static block below.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", null};
	/**
	 * Indexed by attribute number across every ValueItem synthesized attribute. Slots that this
	 * production does not define stay null, and getSynthesized returns them as they are.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Row 4 (paramTypes) is never allocated, so getChildInheritedAttributes(4)
	 * yields null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];

	static {
		// Each row is sized by the number of inherited attributes the child's nonterminal
		// declares, so adding an inherited attribute to Name or TemplateArgNames changes these
		// lengths automatically.
		childInheritedAttributes[i_adtName] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_allocatorName] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_constructorName] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_ts] = new common.Lazy[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateArgNames.num_inh_attrs];
	}

	/**
	 * A child field can hold whatever the constructor received, possibly an unevaluated value,
	 * until getChild writes the demanded result back.
	 */
	private Object child_adtName;
	private Object child_allocatorName;
	private Object child_constructorName;
	private Object child_ts;
	private Object child_paramTypes;

	public PtemplateAllocateConstructorInstValueItem(final boolean isUniqueInvocation, final Object c_adtName, final Object c_allocatorName, final Object c_constructorName, final Object c_ts, final Object c_paramTypes) {
		// isUniqueInvocation goes straight to the base class; this production does nothing else
		// with it.
		super(isUniqueInvocation);
		this.child_adtName = c_adtName;
		this.child_allocatorName = c_allocatorName;
		this.child_constructorName = c_constructorName;
		this.child_ts = c_ts;
		this.child_paramTypes = c_paramTypes;
	}

	/**
	 * Shorthand for the common case, passing false for isUniqueInvocation.
	 */
	public PtemplateAllocateConstructorInstValueItem(final Object c_adtName, final Object c_allocatorName, final Object c_constructorName, final Object c_ts, final Object c_paramTypes) {
		this(false, c_adtName, c_allocatorName, c_constructorName, c_ts, c_paramTypes);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The result of Util.demand is stored back into the field, so the next call returns that
		// stored result instead of demanding the original argument again.
		case 0: return child_adtName = common.Util.demand(child_adtName);
		case 1: return child_allocatorName = common.Util.demand(child_allocatorName);
		case 2: return child_constructorName = common.Util.demand(child_constructorName);
		case 3: return child_ts = common.Util.demand(child_ts);
		case 4: return child_paramTypes = common.Util.demand(child_paramTypes);
		// Indexes outside 0 to 4 give null rather than throwing.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the field exactly as stored, without demanding it, so the definitions below can
		// hand children on without forcing them.
		case 0: return child_adtName;
		case 1: return child_allocatorName;
		case 2: return child_constructorName;
		case 3: return child_ts;
		case 4: return child_paramTypes;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 5; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * Every attribute is defined here, so evalForward should never be reached; it throws if
	 * something does call it.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstValueItem erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstValueItem"; }


	static void initProductionAttributeDefinitions() {
		// A function from the parameter types to a pointer to the instance of the datatype for the template arguments, whose types need no environment.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The mangled instance name is computed once and used twice below: as the instance
				// name, and after the algebraicDataTypes namespace prefix as the reference id. For
				// example, if mangle yields M, the id is that prefix string followed directly by
				// M.
				final common.StringCatter inst = (common.StringCatter) edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PinstantiateTemplate.mangle(context.childDecorated(i_adtName).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), ((common.Node) context.childAsIs(i_ts)).decorate(context, null).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
				// The datatype's own name is read again from adtName for the first argument of
				// PadtExtType. paramTypes is passed lazily, so the parameter list is only forced
				// when the function type needs it.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionType(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(), new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtExtType((common.StringCatter) context.childDecorated(i_adtName).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), inst, new common.StringCatter(new common.StringCatter("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:"), inst)))), context.childAsIsLazy(i_paramTypes), false);
			}
		};
		// The handler is a factory rather than a finished Expr, because each call site supplies
		// its own arguments when the factory is invoked.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_directCallHandler__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
					@Override
					public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// The five children pass through lazily and unchanged. args[0], args[1]
						// and args[2] come from the call site and, going by getType below, are the
						// called Name, the argument Exprs and the Location.
						return new PtemplateAllocateConstructorInstCallExpr(context.childAsIsLazy(i_adtName), context.childAsIsLazy(i_allocatorName), context.childAsIsLazy(i_constructorName), context.childAsIsLazy(i_ts), context.childAsIsLazy(i_paramTypes), args[0], args[1], args[2]);
					}
					@Override
					public final common.TypeRep getType() {
						// Curried description of the factory: a three-argument function from Name,
						// Exprs and Location to Expr. It has to stay in step with the positions
						// that invoke reads from args.
						return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
					}
				};
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PtemplateAllocateConstructorInstValueItem> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtemplateAllocateConstructorInstValueItem> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateAllocateConstructorInstValueItem> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstValueItem"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ValueItem ::= adtName::Name allocatorName::Name constructorName::Name ts::TemplateArgNames paramTypes::[Type]"; }
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Children are taken by position in the same order as the i_ constants. annos is ignored
		 * because the production declares no annotations.
		 */
		@Override public PtemplateAllocateConstructorInstValueItem constructDirect(final Object[] children, final Object[] annos) { return new PtemplateAllocateConstructorInstValueItem(children[0], children[1], children[2], children[3], children[4]); }
	}
}
