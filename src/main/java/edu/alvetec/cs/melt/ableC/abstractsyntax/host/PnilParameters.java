/*
 * Represents the empty Parameters list as a childless node with six constant equations.
 * globalDecls, typereps, defs, pps and errors are the empty list, and count is 0. The equations
 * live in the static synthesizedAttributes table, which every instance shares and which stays null
 * until initProductionAttributeDefinitions assigns the six slots. Forwarding is refused, child
 * accessors see no children, and the Prodleton singleton offers reflective metadata and
 * construction.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilParameters.
 * <pre>top::Parameters ::= </pre>
 */
public final class PnilParameters extends NParameters {
	public static final String[] childTypes = {};
	/**
	 * Indexed by Init constants for Parameters; six slots are set below and every other slot stays
	 * null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * No rows, so any index given to getChildInheritedAttributes is out of bounds.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public PnilParameters(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnilParameters() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		// Because there are no children, every index lands in the default branch and returns null.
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
		// Only reached if forwarding is attempted despite hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilParameters erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilParameters"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// No parameters means no parameter types, so the list of type representations is empty.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// count is the parameter total for the list; the empty list has 0 of them.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The int literal is boxed to an Integer because eval returns Object.
				return 0;
			}
		};
		// No parameter names are introduced, so the environment contribution is empty.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// Nothing to check in an empty list, so no errors.
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PnilParameters> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnilParameters> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilParameters> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilParameters"; }
		@Override public common.RTTIManager.Nonterminalton<NParameters> getNonterminalton() { return NParameters.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Parameters ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children and annos are ignored; each call gives a new node with isUniqueInvocation
		 * false.
		 */
		@Override public PnilParameters constructDirect(final Object[] children, final Object[] annos) { return new PnilParameters(); }
	}
}
