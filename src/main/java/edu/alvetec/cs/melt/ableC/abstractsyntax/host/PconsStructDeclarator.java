/*
 * Represents one non-empty link of a list of struct member declarators, with a head declarator and
 * the rest of the list as its two children. The static tables are shared by every instance. The
 * static block sizes each child's inherited-attribute slots, and
 * initProductionAttributeDefinitions must fill them before decoration: it passes the list's
 * baseType down to both children and defines memberDefs and pp for the link. Prodleton describes
 * the same shape so a node can be rebuilt from a children array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator.
 * <pre>top::StructDeclarators ::= h::StructDeclarator t::StructDeclarators</pre>
 */
public final class PconsStructDeclarator extends NStructDeclarators {
	/**
	 * Child positions that index the child tables and the getChild switch; they must agree with
	 * the order of childTypes and of the constructor arguments.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarator", "edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarators"};
	/**
	 * One slot per synthesized attribute of the list type, indexed by Init constants; any slot
	 * this class never assigns stays null, and getSynthesized then returns null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Outer index is the child position; the static block below sizes each inner array by that
	 * child's own type's count of inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_h] = new common.Lazy[NStructDeclarator.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[NStructDeclarators.num_inh_attrs];
	}

	private Object child_h;
	private Object child_t;

	public PconsStructDeclarator(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PconsStructDeclarator(final Object c_h, final Object c_t) {
		this(false, c_h, c_t);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The result of common.Util.demand is written back into the field, so later calls and
		// getChildLazy see that value rather than the one first passed in; any other index gives
		// null rather than throwing.
		case 0: return child_h = common.Util.demand(child_h);
		case 1: return child_t = common.Util.demand(child_t);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_h;
		case 1: return child_t;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * Every attribute is defined directly in this class, so evalForward is never expected to run;
	 * calling it throws.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator"; }


	/**
	 * Fills the shared tables once. It must run before any node of this kind is decorated, or
	 * lookups in the tables find null.
	 */
	static void initProductionAttributeDefinitions() {
		// The head gets exactly the baseType the whole list was given, so in a member declaration
		// like int a, *b; each declarator sees the same base type.
		childInheritedAttributes[i_h][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarator] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarators);
			}
		};
		// The tail is handed the parent's baseType unchanged, which carries the value through
		// every link down to the nil at the end.
		childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarators] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarators);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarators] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Combines the head's memberDefs with the tail's through the list Alt member,
				// passing the head first so definitions stay in source order; both arguments stay
				// lazy until the combination needs them.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarator), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarators)}, null);
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarators] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// If the tail was built by PnilStructDeclarator, this is the last declarator and
				// only its own pp is returned; otherwise the head, the text ", " and the tail are
				// concatenated. For declarators a, b, c this gives a, b, c with no trailing
				// separator.
				return context.childAsIs(i_t) instanceof PnilStructDeclarator ? context.childDecorated(i_h).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarator) : silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarator), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(", ")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarators), common.ConsCell.nil))));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PconsStructDeclarator> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconsStructDeclarator> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsStructDeclarator> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator"; }
		@Override public common.RTTIManager.Nonterminalton<NStructDeclarators> getNonterminalton() { return NStructDeclarators.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::StructDeclarators ::= h::StructDeclarator t::StructDeclarators"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Reads the first two children in childTypes order; annos is ignored because the
		 * annotation count is zero.
		 */
		@Override public PconsStructDeclarator constructDirect(final Object[] children, final Object[] annos) { return new PconsStructDeclarator(children[0], children[1]); }
	}
}
