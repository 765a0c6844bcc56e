package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * A struct pattern { ps }.
 * <pre>top::Pattern ::= ps::StructPatternList</pre>
 */
public final class PstructPattern extends NPattern {
	public static final int i_ps = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StructPatternList"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_ps] = new common.Lazy[NStructPatternList.num_inh_attrs];
	}

	private Object child_ps;

	public PstructPattern(final boolean isUniqueInvocation, final Object c_ps, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_ps = c_ps;
	}

	public PstructPattern(final Object c_ps, final Object a_silver_core_location) {
		this(false, c_ps, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_ps = common.Util.demand(child_ps);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_ps;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:structPattern erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:structPattern"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return silver.langutil.pp.Pbraces.invoke(context.originCtx, silver.langutil.pp.PppImplode.invoke(context.originCtx, silver.langutil.pp.Pcomma.invoke(context.originCtx), context.childDecoratedSynthesizedLazy(i_ps, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList)));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PstructPattern> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PstructPattern> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstructPattern> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:structPattern"; }
		@Override public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Pattern ::= ps::StructPatternList"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PstructPattern constructDirect(final Object[] children, final Object[] annos) { return new PstructPattern(children[0], annos[0]); }
	}
}
