/*
 * Builds the TypeModifierExpr node for a bracketed size applied to an inner element modifier.
 * Children are held as possibly unevaluated Objects and forced only when getChild asks; static
 * per-production tables hold the equations, which initProductionAttributeDefinitions fills:
 * baseType flows down into element, while typerep, the left and right printed parts and errors
 * flow up. The Prodleton lets generic code rebuild a node from a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr.
 * <pre>top::TypeModifierExpr ::= element::TypeModifierExpr indexQualifiers::Qualifiers sizeModifier::ArraySizeModifier size::Expr</pre>
 */
public final class ParrayTypeExprWithExpr extends NTypeModifierExpr {
	/**
	 * Child positions; getChild, getChildLazy, childTypes, childInheritedAttributes and
	 * constructDirect all use this 0 to 3 order.
	 */
	public static final int i_element = 0;
	public static final int i_indexQualifiers = 1;
	public static final int i_sizeModifier = 2;
	public static final int i_size = 3;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Shared by every node of this production and indexed by synthesized attribute number; entries
	 * stay null until initProductionAttributeDefinitions runs.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Outer index is the child position, inner index the inherited attribute number of that
	 * child's nonterminal; the static block sizes each row.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

	static {
		// Each row's length is the child nonterminal's inherited count, so a row fits that child's
		// attribute numbering.
		childInheritedAttributes[i_element] = new common.Lazy[NTypeModifierExpr.num_inh_attrs];
		childInheritedAttributes[i_indexQualifiers] = new common.Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[i_sizeModifier] = new common.Lazy[NArraySizeModifier.num_inh_attrs];
		childInheritedAttributes[i_size] = new common.Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Each holds either the value passed in or, after getChild, the demanded value written back.
	 */
	private Object child_element;
	private Object child_indexQualifiers;
	private Object child_sizeModifier;
	private Object child_size;

	public ParrayTypeExprWithExpr(final boolean isUniqueInvocation, final Object c_element, final Object c_indexQualifiers, final Object c_sizeModifier, final Object c_size) {
		super(isUniqueInvocation);
		this.child_element = c_element;
		this.child_indexQualifiers = c_indexQualifiers;
		this.child_sizeModifier = c_sizeModifier;
		this.child_size = c_size;
	}

	/**
	 * Shorthand with the uniqueness flag false; constructDirect goes through it.
	 */
	public ParrayTypeExprWithExpr(final Object c_element, final Object c_indexQualifiers, final Object c_sizeModifier, final Object c_size) {
		this(false, c_element, c_indexQualifiers, c_sizeModifier, c_size);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The assignment caches the demanded child, so later getChild calls reuse it and
		// getChildLazy then returns the evaluated value too.
		case 0: return child_element = common.Util.demand(child_element);
		case 1: return child_indexQualifiers = common.Util.demand(child_indexQualifiers);
		case 2: return child_sizeModifier = common.Util.demand(child_sizeModifier);
		case 3: return child_size = common.Util.demand(child_size);
		// Out-of-range indexes yield null rather than throwing.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_element;
		case 1: return child_indexQualifiers;
		case 2: return child_sizeModifier;
		case 3: return child_size;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 4; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * No forward exists, so evalForward must not be reached; it only throws SilverInternalError.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr"; }


	/**
	 * Fills the static equation tables shared by every node; before it runs, getSynthesized and
	 * the child inherited rows return null.
	 */
	static void initProductionAttributeDefinitions() {
		// element receives the same baseType this node inherited, passed on as the parent's lazy
		// value.
		childInheritedAttributes[i_element][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		// An array is used as a pointer to its first element.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Only indexQualifiers, taken as is, and element's typerep feed the PpointerType;
				// sizeModifier and size play no part in typerep.
				return new PpointerType(context.childAsIsLazy(i_indexQualifiers), context.childDecoratedSynthesizedLazy(i_element, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The left part of the printed form is element's lpp unchanged; the brackets go on
				// the right side.
				return context.childDecoratedSynthesizedLazy(i_element, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Prints an opening bracket, sizeModifier's pp, size's pp, a closing bracket, then
				// element's rpp: with an empty sizeModifier print and size 10 this gives [10]
				// followed by element's right part, so this dimension prints before any nested
				// inside element.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("[")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_sizeModifier, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArraySizeModifier), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_size, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("]")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_element, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), common.ConsCell.nil))))));
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Collects errors from element and size only, in that order, through the List Alt
				// instance; indexQualifiers and sizeModifier add none here.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_element, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), context.childDecoratedSynthesizedLazy(i_size, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		};
	}

	/**
	 * Single per-class descriptor returned by getProdleton for generic construction and naming.
	 */
	public static final common.RTTIManager.Prodleton<ParrayTypeExprWithExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<ParrayTypeExprWithExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<ParrayTypeExprWithExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NTypeModifierExpr> getNonterminalton() { return NTypeModifierExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeModifierExpr ::= element::TypeModifierExpr indexQualifiers::Qualifiers sizeModifier::ArraySizeModifier size::Expr"; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Ignores annos, since the production has none, and builds a non-unique node from children
		 * 0 to 3 as given.
		 */
		@Override public ParrayTypeExprWithExpr constructDirect(final Object[] children, final Object[] annos) { return new ParrayTypeExprWithExpr(children[0], children[1], children[2], children[3]); }
	}
}
