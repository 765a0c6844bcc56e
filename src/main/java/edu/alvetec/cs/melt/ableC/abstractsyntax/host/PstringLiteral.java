/*
 * Represents a string-literal expression node that holds a single String child and a location
 * annotation. It supplies three attribute definitions: the type is an unqualified pointer to
 * signed char, the error list is empty, and the printed form is the stored text itself. The static
 * tables below are shared by every instance. initProductionAttributeDefinitions fills the
 * synthesized table and must run before any attribute is requested; until then getSynthesized
 * returns null entries. The Prodleton lets the runtime rebuild a node from arrays of children and
 * annotations.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A string literal, its text as written (quotes included).
 * <pre>top::Expr ::= l::String</pre>
 */
public final class PstringLiteral extends NExpr {
	public static final int i_l = 0;
	/**
	 * The single child is a plain String rather than a tree node, so its type entry is null. No
	 * inherited-attribute array is made for it, which means childInheritedAttributes[0] stays
	 * null.
	 */
	public static final String[] childTypes = {null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	/**
	 * Holds the constructor argument until getChild replaces it with the demanded value.
	 */
	private Object child_l;

	public PstringLiteral(final boolean isUniqueInvocation, final Object c_l, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_l = c_l;
	}

	public PstringLiteral(final Object c_l, final Object a_silver_core_location) {
		this(false, c_l, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Writes the demanded value back into child_l, so later calls to either getter return that
		// value instead of the original argument.
		case 0: return child_l = common.Util.demand(child_l);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns whatever is stored, without demanding it; after a getChild call this is the
		// demanded value.
		case 0: return child_l;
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
		// Only reached if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Builds char* with no qualifiers: a pointer with an empty qualifier list,
				// pointing to the built-in signed char type, which also has an empty qualifier
				// list.
				return new PpointerType(new PnilQualifier(), new PbuiltinType(new PnilQualifier(), new PsignedType(new PcharType())));
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Prints the stored String unchanged. childAsIsLazy hands the child over
				// undecorated, since a String has nothing to decorate.
				return new silver.langutil.pp.Ptext(context.childAsIsLazy(i_l));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PstringLiteral> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PstringLiteral> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstringLiteral> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= l::String"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * annos[0] is the location annotation, which matches getAnnoCount returning 1. children
		 * must hold at least one element.
		 */
		@Override public PstringLiteral constructDirect(final Object[] children, final Object[] annos) { return new PstringLiteral(children[0], annos[0]); }
	}
}
