/*
 * Models one enumerator: a Name with an optional initializer expression. pp prints "name ="
 * followed by the expression only when an initializer is present. defs binds the name in the
 * environment as a value of unqualified signed int type. defs never looks at the initializer, so
 * the environment records the item's type but not its numeric value. Both children stay lazy until
 * getChild or an attribute equation forces them.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem.
 * <pre>top::EnumItem ::= name::Name e::MaybeExpr</pre>
 */
public final class PenumItem extends NEnumItem {
	public static final int i_name = 0;
	public static final int i_e = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Tables are sized per child nonterminal: Name's inherited attributes at i_name and
		// MaybeExpr's at i_e.
		childInheritedAttributes[i_name] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[NMaybeExpr.num_inh_attrs];
	}

	private Object child_name;
	private Object child_e;

	public PenumItem(final boolean isUniqueInvocation, final Object c_name, final Object c_e) {
		super(isUniqueInvocation);
		this.child_name = c_name;
		this.child_e = c_e;
	}

	public PenumItem(final Object c_name, final Object c_e) {
		this(false, c_name, c_e);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_name = common.Util.demand(child_name);
		// Forcing the optional expression here also caches it, so a later getChildLazy(1) returns
		// the forced value.
		case 1: return child_e = common.Util.demand(child_e);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_name;
		case 1: return child_e;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Tests which production built the undecorated e child. A PjustExpr means an
				// initializer exists, and the result is the name's pp, the text " =", then the
				// MaybeExpr's pp. Any other MaybeExpr gives the name's pp alone, read through a
				// direct decorated lookup. For RED with initializer 1 the first branch runs; for a
				// bare GREEN the second branch runs.
				return context.childAsIs(i_e) instanceof PjustExpr ? silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_name, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(" =")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), common.ConsCell.nil)))) : context.childDecorated(i_name).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
			}
		};
		// An enum item is a constant of type int.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Builds a one-element list holding a single valueDef. The key is the Name's name
				// attribute, and the item is a declaredValueItem whose type is a builtin signed
				// int under an empty qualifier list. For an item RED = 5, the result binds RED to
				// that int type, and the 5 appears nowhere in it.
				return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef(context.childDecoratedSynthesizedLazy(i_name, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PdeclaredValueItem(new PbuiltinType(new PnilQualifier(), new PsignedType(new PintType())))), common.ConsCell.nil);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PenumItem> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PenumItem> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PenumItem> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem"; }
		@Override public common.RTTIManager.Nonterminalton<NEnumItem> getNonterminalton() { return NEnumItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::EnumItem ::= name::Name e::MaybeExpr"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Position 0 is the Name and position 1 the MaybeExpr. annos is unused.
		 */
		@Override public PenumItem constructDirect(final Object[] children, final Object[] annos) { return new PenumItem(children[0], children[1]); }
	}
}
