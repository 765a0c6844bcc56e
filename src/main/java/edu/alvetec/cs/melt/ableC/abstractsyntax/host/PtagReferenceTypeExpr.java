/*
 * Represents a base type written as qualifiers, a tag keyword and a name. Its typerep is always
 * the built-in signed int carrying the given qualifiers; neither the keyword nor the name affects
 * it. Printing shows the qualifiers, the keyword, a space and the name. Only typerep and pp are
 * defined here, and no inherited attribute is given to any child. The static tables are shared by
 * every instance and filled by initProductionAttributeDefinitions, which must run before
 * attributes are read.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A reference to a tagged type by its kind and name, e.g. enum E.
 * <pre>top::BaseTypeExpr ::= q::Qualifiers kwd::StructOrEnumOrUnion name::Name</pre>
 */
public final class PtagReferenceTypeExpr extends NBaseTypeExpr {
	public static final int i_q = 0;
	public static final int i_kwd = 1;
	public static final int i_name = 2;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Rows are sized in the static block from each child's inherited-attribute count. None are
	 * filled in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_q] = new common.Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[i_kwd] = new common.Lazy[NStructOrEnumOrUnion.num_inh_attrs];
		childInheritedAttributes[i_name] = new common.Lazy[NName.num_inh_attrs];
	}

	/**
	 * Each field holds its constructor argument until getChild stores the demanded value in its
	 * place.
	 */
	private Object child_q;
	private Object child_kwd;
	private Object child_name;

	public PtagReferenceTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_kwd, final Object c_name) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_kwd = c_kwd;
		this.child_name = c_name;
	}

	public PtagReferenceTypeExpr(final Object c_q, final Object c_kwd, final Object c_name) {
		this(false, c_q, c_kwd, c_name);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_q = common.Util.demand(child_q);
		case 1: return child_kwd = common.Util.demand(child_kwd);
		case 2: return child_name = common.Util.demand(child_name);
		// Indexes outside 0..2 give null rather than throwing.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
		case 1: return child_kwd;
		// Returns stored values without demanding them.
		case 2: return child_name;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:tagReferenceTypeExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:tagReferenceTypeExpr"; }


	static void initProductionAttributeDefinitions() {
		// Only enum tags are referred to here; an enum is an int.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Only q is read. For qualifiers q with any keyword and any name, the result is
				// builtinType(q, signed int); the qualifiers are passed undecorated via
				// childAsIsLazy.
				return new PbuiltinType(context.childAsIsLazy(i_q), new PsignedType(new PintType()));
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Qualifiers, keyword, one space, then the name. Example: with empty qualifiers, a
				// keyword that prints as enum and a name that prints as E, the output reads enum
				// E.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_kwd, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructOrEnumOrUnion), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_name, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), common.ConsCell.nil)))));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PtagReferenceTypeExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtagReferenceTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtagReferenceTypeExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:tagReferenceTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() { return NBaseTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BaseTypeExpr ::= q::Qualifiers kwd::StructOrEnumOrUnion name::Name"; }
		@Override public int getChildCount() { return 3; }
		/**
		 * Zero annotations, so constructDirect ignores annos.
		 */
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children must list q, kwd and name in that order, following the index constants.
		 */
		@Override public PtagReferenceTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PtagReferenceTypeExpr(children[0], children[1], children[2]); }
	}
}
