/*
 * Builds one non-empty link of a type-qualifier list and defines two synthesized attributes on it.
 * The printed form joins the head's printed form, a space and the tail's printed form. The
 * qualifiers attribute returns the head node itself, not any attribute of it, consed onto the
 * tail's list, so a whole list yields its raw qualifier nodes in source order. The static tables
 * are shared by every instance and stay null until initProductionAttributeDefinitions fills them.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:consQualifier.
 * <pre>top::Qualifiers ::= h::Qualifier t::Qualifiers</pre>
 */
public final class PconsQualifier extends NQualifiers {
	/**
	 * Child indices, used by getChild and getChildLazy and as rows of childInheritedAttributes.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier", "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"};
	/**
	 * One slot per synthesized attribute of Qualifiers; only pp and qualifiers are set here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Each row is sized by the child nonterminal's inherited-attribute count, but no entries
		// are placed in either row here.
		childInheritedAttributes[i_h] = new common.Lazy[NQualifier.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[NQualifiers.num_inh_attrs];
	}

	/**
	 * Holds either the child itself or an unevaluated value; getChild overwrites it with the
	 * demanded result.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * Stores both children unevaluated and passes the uniqueness flag to the superclass.
	 */
	public PconsQualifier(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PconsQualifier(final Object c_h, final Object c_t) {
		this(false, c_h, c_t);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Writing the demanded value back means each child is demanded once through this method.
		case 0: return child_h = common.Util.demand(child_h);
		case 1: return child_t = common.Util.demand(child_t);
		// Indices other than 0 and 1 return null.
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
	 * No forward exists here, so evalForward throws if called.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consQualifier erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consQualifier"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// For a list whose head is const, the result is const's form, one space, then
				// whatever the tail prints, which in turn repeats this pattern for its own head.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), common.ConsCell.nil))));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Keeps the undecorated head qualifier itself, so the list holds the original
				// nodes rather than any attributes computed from them.
				return new common.ConsCell(context.childAsIsLazy(i_h), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers));
			}
		};
	}

	/**
	 * Single shared runtime description of this production, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PconsQualifier> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconsQualifier> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsQualifier> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consQualifier"; }
		@Override public common.RTTIManager.Nonterminalton<NQualifiers> getNonterminalton() { return NQualifiers.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Qualifiers ::= h::Qualifier t::Qualifiers"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is the head qualifier and children[1] the tail; the annotation array is not
		 * read.
		 */
		@Override public PconsQualifier constructDirect(final Object[] children, final Object[] annos) { return new PconsQualifier(children[0], children[1]); }
	}
}
