/*
 * Represents the const type qualifier as a leaf with no children. The only attribute defined for
 * it is its pretty-print, the literal text const. The static tables are shared by all instances,
 * and initProductionAttributeDefinitions must run before that pp slot is populated. Prodleton can
 * rebuild an instance from empty children and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * The type qualifier const.
 * <pre>top::Qualifier ::= </pre>
 */
public final class PconstQualifier extends NQualifier {
	/**
	 * Empty because the qualifier has no children; Prodleton reports the same through
	 * getChildCount.
	 */
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero-length, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * index; there is no child to give attributes to.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public PconstQualifier(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PconstQualifier() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		// With no children, every index falls to the default and yields null.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:constQualifier erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:constQualifier"; }


	/**
	 * Assigns only the pp slot; all other synthesized slots of the qualifier type stay null for
	 * this class.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.langutil.pp.Ptext(new common.StringCatter("const"));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PconstQualifier> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconstQualifier> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconstQualifier> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:constQualifier"; }
		@Override public common.RTTIManager.Nonterminalton<NQualifier> getNonterminalton() { return NQualifier.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Qualifier ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Ignores both arrays, since a qualifier of this kind carries neither children nor
		 * annotations.
		 */
		@Override public PconstQualifier constructDirect(final Object[] children, final Object[] annos) { return new PconstQualifier(); }
	}
}
