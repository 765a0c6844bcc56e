/*
 * Models a type name as a base type plus modifiers, and computes its type, printed form and errors
 * from those two children. The base part's typerep is handed down to the modifier part as its
 * baseType, and the modifier part's typerep becomes the typerep of the whole name. The base part
 * is therefore evaluated first because of this dependency, not because of the order of calls.
 * Pretty-printing and errors are likewise gathered from both children, base first. As in its
 * sibling productions, children are forced lazily and attribute equations live in static tables
 * that are filled once.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A type name: a base type and its modifiers.
 * <pre>top::TypeName ::= bty::BaseTypeExpr mty::TypeModifierExpr</pre>
 */
public final class PtypeName extends NTypeName {
	public static final int i_bty = 0;
	public static final int i_mty = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Both children are nonterminals, so every slot gets an inherited table in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_bty] = new common.Lazy[NBaseTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_mty] = new common.Lazy[NTypeModifierExpr.num_inh_attrs];
	}

	private Object child_bty;
	private Object child_mty;

	public PtypeName(final boolean isUniqueInvocation, final Object c_bty, final Object c_mty) {
		super(isUniqueInvocation);
		this.child_bty = c_bty;
		this.child_mty = c_mty;
	}

	public PtypeName(final Object c_bty, final Object c_mty) {
		this(false, c_bty, c_mty);
	}

	/**
	 * Each branch forces the stored child once and keeps the forced value in place; other indices
	 * give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_bty = common.Util.demand(child_bty);
		case 1: return child_mty = common.Util.demand(child_mty);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_bty;
		case 1: return child_mty;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:typeName erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeName"; }


	/**
	 * The entries are lazy, so the order of these assignments does not fix the order of
	 * evaluation; each equation pulls what it needs from the children when it is first demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// Supplies the modifier child with the base child's typerep. The name's own typerep below
		// is read only from the modifier child, so this is the route by which bty's type reaches
		// it.
		childInheritedAttributes[i_mty][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_bty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_mty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		// Concatenates three documents in order: the base type's pp, then the modifier's lpp, then
		// its rpp. No spaces are inserted here, so any separation must come from the children.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_bty, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_mty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_mty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), common.ConsCell.nil))));
			}
		};
		// Combines the two children's error lists through the List instance's alt member, with
		// bty's errors passed first and mty's second.
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_bty, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), context.childDecoratedSynthesizedLazy(i_mty, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr)}, null);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PtypeName> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtypeName> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeName> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeName"; }
		@Override public common.RTTIManager.Nonterminalton<NTypeName> getNonterminalton() { return NTypeName.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeName ::= bty::BaseTypeExpr mty::TypeModifierExpr"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Builds an ordinary, non-unique instance from the first two entries; annotations are
		 * ignored.
		 */
		@Override public PtypeName constructDirect(final Object[] children, final Object[] annos) { return new PtypeName(children[0], children[1]); }
	}
}
