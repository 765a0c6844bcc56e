/*
 * Represents a pattern that is a single name, for which this class defines five attributes. It
 * declares a variable of the pattern's inherited expectedType under that name and reports the same
 * name as a pattern def typed with expectedType. Its test is a statement expression that assigns
 * the inherited transformIn value to the variable and then yields 1. It reports no errors and no
 * environment defs of its own, and prints as the name. It does not forward.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * A name pattern: matches anything and binds it to n.
 * <pre>top::Pattern ::= n::Name</pre>
 */
public final class PpatternName extends NPattern {
	/**
	 * Single child slot for the bound name.
	 */
	public static final int i_n = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row, sized for the Name nonterminal's inherited attributes, but no entry is filled in
	 * this class.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_n] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
	}

	/**
	 * Holds the name child or a value not yet forced until getChild overwrites it with the forced
	 * result.
	 */
	private Object child_n;

	public PpatternName(final boolean isUniqueInvocation, final Object c_n, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_n = c_n;
	}

	public PpatternName(final Object c_n, final Object a_silver_core_location) {
		this(false, c_n, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The forced name is stored back, so later calls skip forcing.
		case 0: return child_n = common.Util.demand(child_n);
		// Any index other than 0 returns null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_n;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Thrown only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternName erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternName"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A bare name produces no errors of its own, whatever its expected type.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The environment def list stays empty; the binding is reported through
				// patternDefs instead.
				return common.ConsCell.nil;
			}
		};
		// The name is declared, with the expected type, before the test; the test assigns it the value and holds.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// One value def mapping the name's string to a declared item typed by the
				// inherited expectedType; expectedType is read lazily, so it is only evaluated
				// when this def is inspected.
				return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef(context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PdeclaredValueItem(context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern))), common.ConsCell.nil);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The declarator reuses the undecorated name child and has no initializer; with
				// expected type int and name x this declares int x; and leaves the value to the
				// test.
				return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr.invoke(context.originCtx, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator(context.childAsIs(i_n), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer()), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator())), common.ConsCell.nil);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Builds ({ x = v; 1 }) for name x and incoming value v: the overloadable
				// assignment to a reference of the name comes first as a statement, and the
				// constant 1 is the expression's value, so this pattern never fails.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstmtExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt(new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PeqExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr(context.childAsIs(i_n), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location()), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location())), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant(new common.StringCatter("1"), false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix(), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location()), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location()), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location());
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Prints exactly the name's own doc.
				return context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
			}
		};
	}

	/**
	 * Single shared descriptor returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PpatternName> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PpatternName> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PpatternName> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternName"; }
		@Override public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Pattern ::= n::Name"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Takes the name from children[0] and the location from annos[0].
		 */
		@Override public PpatternName constructDirect(final Object[] children, final Object[] annos) { return new PpatternName(children[0], annos[0]); }
	}
}
