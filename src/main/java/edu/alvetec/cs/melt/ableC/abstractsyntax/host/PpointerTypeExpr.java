/*
 * Represents the pointer part of a declarator, made of qualifiers q and a target TypeModifierExpr.
 * Type information flows downward: the base type arriving from the parent is wrapped in a pointer
 * type with q and handed to target as its base type. Target's typerep then comes back up as this
 * node's typerep. Printing and errors come from target too, with a star added after target's
 * left-hand printing. As a result, the innermost modifier in a chain sees every pointer layer
 * above it already applied.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr.
 * <pre>top::TypeModifierExpr ::= q::Qualifiers target::TypeModifierExpr</pre>
 */
public final class PpointerTypeExpr extends NTypeModifierExpr {
	public static final int i_q = 0;
	public static final int i_target = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Row i_target holds the one inherited definition this production supplies, baseType for the
	 * target; row i_q keeps null slots.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_q] = new common.Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[i_target] = new common.Lazy[NTypeModifierExpr.num_inh_attrs];
	}

	private Object child_q;
	private Object child_target;

	public PpointerTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_target) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_target = c_target;
	}

	public PpointerTypeExpr(final Object c_q, final Object c_target) {
		this(false, c_q, c_target);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Demanded values are stored back into the fields so later calls reuse them; indexes other
		// than 0 and 1 give null.
		case 0: return child_q = common.Util.demand(child_q);
		case 1: return child_target = common.Util.demand(child_target);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
		case 1: return child_target;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr"; }


	static void initProductionAttributeDefinitions() {
		// Defines the target's inherited baseType rather than a synthesized value. The Lazy runs
		// with this node as context, so contextInheritedLazy reads the baseType this node itself
		// received.
		childInheritedAttributes[i_target][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// For int * x, the parent's baseType int becomes pointerType(q, int) for the
				// target. A further nested pointerTypeExpr with qualifiers q2 wraps again, giving
				// pointerType(q2, pointerType(q, int)).
				return new PpointerType(context.childAsIsLazy(i_q), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// No type is built here; the result is whatever target computes from the base type
				// passed down above.
				return context.childDecoratedSynthesizedLazy(i_target, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The star comes after target's lpp, so if target prints nothing on the left, the
				// result is just *.
				return new silver.langutil.pp.Pcat(context.childDecoratedSynthesizedLazy(i_target, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), new silver.langutil.pp.Ptext(new common.StringCatter("*")));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Nothing is added on the right; target's rpp passes through unchanged.
				return context.childDecoratedSynthesizedLazy(i_target, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Errors come only from target, and q contributes none.
				return context.childDecoratedSynthesizedLazy(i_target, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PpointerTypeExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PpointerTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PpointerTypeExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NTypeModifierExpr> getNonterminalton() { return NTypeModifierExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeModifierExpr ::= q::Qualifiers target::TypeModifierExpr"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is q and children[1] is target; there are no annotations to read.
		 */
		@Override public PpointerTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PpointerTypeExpr(children[0], children[1]); }
	}
}
