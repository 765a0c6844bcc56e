/*
 * Represents an integer literal. It keeps the literal's text, a signedness flag and a suffix node,
 * and passes a location annotation to its superclass. The two attribute equations are independent:
 * typerep is built only from the signedness flag, and pp only from the stored text.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant.
 * <pre>top::NumericConstant ::= num::String unsigned::Boolean suffix::IntSuffix</pre>
 */
public final class PintegerConstant extends NNumericConstant {
	public static final int i_num = 0;
	public static final int i_unsigned = 1;
	public static final int i_suffix = 2;
	/**
	 * The String and Boolean children have no nonterminal type and appear as null here; only the
	 * suffix is a tree child with a type name.
	 */
	public static final String[] childTypes = {null, null, "edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Three rows, but only the suffix row is allocated; rows 0 and 1 stay null because plain
	 * String and Boolean children take no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_suffix] = new common.Lazy[NIntSuffix.num_inh_attrs];
	}

	private Object child_num;
	private Object child_unsigned;
	private Object child_suffix;

	/**
	 * The location annotation is handed to the superclass together with the uniqueness flag; the
	 * three children are stored unevaluated.
	 */
	public PintegerConstant(final boolean isUniqueInvocation, final Object c_num, final Object c_unsigned, final Object c_suffix, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_num = c_num;
		this.child_unsigned = c_unsigned;
		this.child_suffix = c_suffix;
	}

	public PintegerConstant(final Object c_num, final Object c_unsigned, final Object c_suffix, final Object a_silver_core_location) {
		this(false, c_num, c_unsigned, c_suffix, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_num = common.Util.demand(child_num);
		// The stored value is replaced by the forced one, as for the other two children.
		case 1: return child_unsigned = common.Util.demand(child_unsigned);
		case 2: return child_suffix = common.Util.demand(child_suffix);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_num;
		case 1: return child_unsigned;
		case 2: return child_suffix;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Builds a builtin type with an empty qualifier list. If unsigned is true the
				// result is unsignedType(intType), otherwise signedType(intType); for example, a
				// literal whose flag is true gets an unsigned int. The cast throws
				// NullPointerException if the child is null, and ClassCastException if it is not a
				// Boolean.
				return new PbuiltinType(new PnilQualifier(), (Boolean) context.childAsIs(i_unsigned) ? new PunsignedType(new PintType()) : new PsignedType(new PintType()));
			}
		};
		// the constant as written
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Uses the lazy accessor for the text, whereas typerep reads its flag through
				// childAsIs.
				return new silver.langutil.pp.Ptext(context.childAsIsLazy(i_num));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PintegerConstant> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PintegerConstant> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PintegerConstant> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant"; }
		@Override public common.RTTIManager.Nonterminalton<NNumericConstant> getNonterminalton() { return NNumericConstant.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::NumericConstant ::= num::String unsigned::Boolean suffix::IntSuffix"; }
		@Override public int getChildCount() { return 3; }
		/**
		 * The single annotation is the location that the constructors take as their last argument.
		 */
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Children are read in num, unsigned, suffix order, and annos[0] becomes the location.
		 */
		@Override public PintegerConstant constructDirect(final Object[] children, final Object[] annos) { return new PintegerConstant(children[0], children[1], children[2], annos[0]); }
	}
}
