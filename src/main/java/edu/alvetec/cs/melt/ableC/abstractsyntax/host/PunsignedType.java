/*
 * Represents the unsigned form of a builtin integer type as a one-child node whose only equation
 * pretty-prints the text unsigned followed by the child's printout. The child may stay unevaluated
 * until getChild forces and caches it. Its single equation is installed by
 * initProductionAttributeDefinitions into a static array shared by all instances, and the nested
 * Prodleton exposes the same shape at runtime.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:unsignedType.
 * <pre>top::BuiltinType ::= t::IntegerType</pre>
 */
public final class PunsignedType extends NBuiltinType {
	public static final int i_t = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType"};
	/**
	 * Slots for BuiltinType synthesized attributes; only pp is set below and the rest stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Row sized for IntegerType's inherited attributes; no equation in this class fills it.
		childInheritedAttributes[i_t] = new common.Lazy[NIntegerType.num_inh_attrs];
	}

	/**
	 * Holds the child or a thunk for it; the first getChild replaces it with its value.
	 */
	private Object child_t;

	public PunsignedType(final boolean isUniqueInvocation, final Object c_t) {
		super(isUniqueInvocation);
		this.child_t = c_t;
	}

	public PunsignedType(final Object c_t) {
		this(false, c_t);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_t = common.Util.demand(child_t);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_t;
		// Any index other than 0 yields null.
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
	/**
	 * There is no forward, so this only throws.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:unsignedType erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:unsignedType"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BuiltinType] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The space sits inside the text unsigned , so the child prints right after it: an
				// int child gives unsigned int.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("unsigned ")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntegerType), common.ConsCell.nil)));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PunsignedType> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PunsignedType> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PunsignedType> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:unsignedType"; }
		@Override public common.RTTIManager.Nonterminalton<NBuiltinType> getNonterminalton() { return NBuiltinType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BuiltinType ::= t::IntegerType"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Only children[0] is used; annos is ignored since the annotation count is zero.
		 */
		@Override public PunsignedType constructDirect(final Object[] children, final Object[] annos) { return new PunsignedType(children[0]); }
	}
}
