/*
 * Represents an identifier-list tree node with exactly one identifier child, plus a location
 * annotation passed to the superclass. Instances come from the constructors, from Factory.invoke,
 * from Prodleton.constructDirect, or from Prodleton.reify, which first checks an AST's result
 * type, child count and annotation names and then rebuilds the child and the location. The child
 * is stored as given and resolved on first use by getChild_id, which writes the result back into
 * the field. All attribute tables are static arrays shared by every instance.
 * initProductionAttributeDefinitions fills the one synthesized slot this class defines, and that
 * slot stays null until it runs.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0 extends NIdentifierList_c {

	/**
	 * Position of the identifier child; the synthesized attribute below uses it to reach that
	 * child's attributes.
	 */
	public static final int i_id = 0;

	/**
	 * One entry per child, in child order, handed out by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"
	};

	/**
	 * Sizes the three local-attribute arrays below, so they are all empty when the count from Init
	 * is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0;

	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.num_local_attrs];

	/**
	 * Sized by the parent nonterminal's inherited-attribute count; never filled here because this
	 * node does not forward.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NIdentifierList_c.num_inh_attrs];

	/**
	 * Indexed by the slot numbers in Init, not by position. Entries not set in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NIdentifierList_c.num_syn_attrs];

	/**
	 * One row per child; the single row is allocated in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.num_local_attrs][];

	/**
	 * One entry per child; -1 is the value given to the identifier child.
	 */
	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.num_local_attrs];

	/**
	 * Holds whatever the caller passed, until getChild_id replaces it with the resolved
	 * NIdentifier_c.
	 */
	private Object child_id;

	static {
		// The row is sized by Identifier_c's inherited-attribute count because the only child is
		// of that type.
		childInheritedAttributes[0] = new common.Lazy[NIdentifier_c.num_inh_attrs];
	}

	/**
	 * The origin argument is accepted but not stored; only location reaches the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0(final NOriginInfo origin, final Object c_id, final Object location) {
		super(location);
		this.child_id = c_id;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0(final Object c_id, final Object location) {
		// Delegates with a null origin, which the main constructor ignores anyway.
		this(null,c_id,location);
	}

	public final NIdentifier_c getChild_id() {
		// common.Util.demand resolves the stored value, and the cast requires it to be an
		// NIdentifier_c. Writing it back means later calls and getChildLazy see the resolved node
		// rather than the original argument.
		NIdentifier_c result = (NIdentifier_c)common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only index 0 exists; any other index returns null instead of throwing.
		switch (index) {
			case 0: return this.getChild_id();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field without resolving it, so the result is the constructor argument
			// unless getChild_id has already run.
			case 0: return this.child_id;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.childInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		// Always false, so callers that check this first never reach evalForward, which only
		// throws.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0 erroneously claimed to forward");
	}

	@Override
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.forwardInheritedAttributes[index];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0";
	}

	@Override
	public final common.TypeRep getType() {
		try {
			// Resolves the child through getChild_id and unifies its runtime type with
			// Identifier_c.
			if(!common.TypeRep.unify(new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), common.Reflection.getType(this.getChild_id()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			// Any Silver exception raised by that check, including the unification failure above,
			// is rethrown with the child's name attached.
			throw new common.exceptions.TraceException("While constructing type of child 'id' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0'", e);
		}
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0> {
		public Prodleton() {}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled; the code below reads annotationASTs[0]
			// without further checks.
			assert annotationNames.length == annotationASTs.length;
			int childIndex = (int)0;

			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c");
			// The caller's expected type must unify with IdentifierList_c. For example, asking for
			// IdentifierList_c passes, while any unrelated base type raises the error below.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0 AST.");
			}

			// Exactly one child AST is accepted. Zero or two children both fail here, before
			// anything is reified.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Names are compared in order with Arrays.equals, so the array must be exactly the
			// location annotation. An empty array or an extra annotation is rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object child_id = null;
			Object ast_child_id = childASTs[0];
			try {
				// The child is rebuilt as Identifier_c using the same rules. A failure is rethrown
				// with the child name "id" and its position.
				child_id = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), ast_child_id);
				childIndex = 0;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0", "id", childIndex + 1, 0, e);
			}

			Object location = null;
			Object ast_location = annotationASTs[0];
			try {
				// The single annotation AST is rebuilt as a Location and becomes the node's
				// location.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), ast_location);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0(child_id, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = (int)0;

			Object child_id = children[counter];
			counter++;
			// Annotations are indexed from zero on their own, so the counter restarts after the
			// children.
			counter = (int)0;

			Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0(child_id, location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NIdentifierList_c> getNonterminalton() {
			return NIdentifierList_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return " => top::IdentifierList_c ::= id::Identifier_c ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.childInheritedAttributes;
		}
	}

	public static final Prodleton prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<NIdentifierList_c> {

		public Factory() {}

		@Override
		public final NIdentifierList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the first child and the first annotation without checking array lengths, and
			// does not use originCtx.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0(children[0], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Nested applications describe the constructor's type: the Identifier_c child, then
			// the Location annotation named location, giving an IdentifierList_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c"));
		}

		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0"; }
	}

	public static final common.NodeFactory<NIdentifierList_c> factory = new Factory();

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Fills the shared synthesized slot for this class. Every instance reads the same Lazy through
	 * getSynthesized.
	 */
	static void initProductionAttributeDefinitions() {
		// declaredIdents: a one-element list holding the identifier's ast
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IdentifierList_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Conses the child's ast attribute onto the empty list. The child value is passed
				// lazily rather than computed here, and the new origin context is built from the
				// undecorated node.
				return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_577_0.i_id, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), common.ConsCell.nil);
			}
		};
	}

}
