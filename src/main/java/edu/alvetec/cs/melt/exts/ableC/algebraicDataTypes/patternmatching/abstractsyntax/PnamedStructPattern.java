/*
 * Represents one named field pattern inside a struct pattern, pairing a field-name child with a
 * sub-pattern child. It does not forward. The one attribute equation this class installs is its
 * pretty-print, which renders the field name and sub-pattern from the two children's docs. Both
 * children get inherited-attribute rows sized by their nonterminals, but this class sets no
 * inherited equations in them.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * A field pattern .n = p, matching field n by name.
 * <pre>top::StructPattern ::= n::Name p::Pattern</pre>
 */
public final class PnamedStructPattern extends NStructPattern {
	/**
	 * Slot indices for the name and sub-pattern children, matching the constructor order and
	 * childTypes.
	 */
	public static final int i_n = 0;
	public static final int i_p = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"};
	/**
	 * Indexed by the StructPattern attribute constants; only the pp slot is filled in this class.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_n] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_p] = new common.Lazy[NPattern.num_inh_attrs];
	}

	/**
	 * Hold the child or a value not yet forced until getChild overwrites them with the forced
	 * result.
	 */
	private Object child_n;
	private Object child_p;

	public PnamedStructPattern(final boolean isUniqueInvocation, final Object c_n, final Object c_p, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_n = c_n;
		this.child_p = c_p;
	}

	public PnamedStructPattern(final Object c_n, final Object c_p, final Object a_silver_core_location) {
		this(false, c_n, c_p, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forcing stores the result back, so repeated calls do not re-force the name child.
		case 0: return child_n = common.Util.demand(child_n);
		case 1: return child_p = common.Util.demand(child_p);
		// Indices other than 0 and 1 return null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_n;
		case 1: return child_p;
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
	 * Returning false means evalForward is never meant to run for this production.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reaching this means a caller ignored hasForward, so it fails with an internal error
		// instead of producing a tree.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:namedStructPattern erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:namedStructPattern"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The dot is concatenated directly to the name doc, then spaces surround the
				// equals sign; a field tag with sub-pattern 0 prints as .tag = 0.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(".")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("=")), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_p, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), common.ConsCell.nil)))))));
			}
		};
	}

	/**
	 * Single shared descriptor returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PnamedStructPattern> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnamedStructPattern> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnamedStructPattern> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:namedStructPattern"; }
		@Override public common.RTTIManager.Nonterminalton<NStructPattern> getNonterminalton() { return NStructPattern.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::StructPattern ::= n::Name p::Pattern"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Takes the name from children[0], the sub-pattern from children[1] and the location from
		 * annos[0].
		 */
		@Override public PnamedStructPattern constructDirect(final Object[] children, final Object[] annos) { return new PnamedStructPattern(children[0], children[1], annos[0]); }
	}
}
