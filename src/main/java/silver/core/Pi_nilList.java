/*
 * The empty-list case of List. It has no children, and its type is List over a fresh type
 * variable. Its equations make emptiness true and length 0, and make head and tail raise an error
 * when demanded. The static tables hold the equations that initProductionAttributeDefinitions
 * stores, and the Prodleton describes the production to common.RTTIManager.
 */
package silver.core;

/**
 * Empty List. Reports length 0 and is empty; it has no head or tail.
 * <pre>top::List<a> ::= </pre>
 */
public final class Pi_nilList extends NList {
	public static final String[] childTypes = {};
	/**
	 * Holds one equation per synthesized-attribute slot of List, sized by num_syn_attrs. Entries
	 * stay null until initProductionAttributeDefinitions fills the four below, and getSynthesized
	 * returns whatever is stored, null included.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There are no children, so there are no rows, and getChildInheritedAttributes fails for any
	 * index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public Pi_nilList() {
		super();
	}

	@Override
	public Object getChild(final int index) {
		// With no children, every index falls to the default and yields null; getChildLazy below
		// does the same.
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
		throw new common.exceptions.SilverInternalError("Production silver:core:i_nilList erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:core:i_nilList"; }
	@Override
	public common.TypeRep getType() {
		// An empty list holds no element to inspect, so the element type is a fresh type variable
		// rather than one read from a child.
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:List"), new common.VarTypeRep());
	}


	static void initProductionAttributeDefinitions() {
		// an empty list is empty
		synthesizedAttributes[Init.silver_core_i_emptyList__ON__silver_core_List] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return true;
			}
		};
		synthesizedAttributes[Init.silver_core_i_lengthList__ON__silver_core_List] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return 0;
			}
		};
		// head and tail of the empty list are errors
		synthesizedAttributes[Init.silver_core_i_headList__ON__silver_core_List] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The error is raised only when this attribute is demanded on a decorated empty
				// list, and it carries that node's origin context.
				return Perror.invoke(context.originCtx, new common.StringCatter("Requested head of empty list"));
			}
		};
		synthesizedAttributes[Init.silver_core_i_tailList__ON__silver_core_List] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return Perror.invoke(context.originCtx, new common.StringCatter("Requested tail of empty list"));
			}
		};
	}

	/**
	 * A single descriptor for the production; getProdleton returns this same object for every
	 * instance.
	 */
	public static final common.RTTIManager.Prodleton<Pi_nilList> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pi_nilList> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pi_nilList> {
		@Override public String getName() { return "silver:core:i_nilList"; }
		@Override public common.RTTIManager.Nonterminalton<NList> getNonterminalton() { return NList.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::List<a> ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Both arrays are ignored, since the production takes no children and no annotations.
		 */
		@Override public Pi_nilList constructDirect(final Object[] children, final Object[] annos) { return new Pi_nilList(); }
	}
}
