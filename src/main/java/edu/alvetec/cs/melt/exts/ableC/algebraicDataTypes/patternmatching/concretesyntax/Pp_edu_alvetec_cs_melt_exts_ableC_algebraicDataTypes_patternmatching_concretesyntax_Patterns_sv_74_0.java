/*
 * Defines the tree node for a basic pattern built from one identifier token plus a location
 * annotation. Its one synthesized attribute definition turns the identifier into a wildcard
 * pattern when the lexeme is "_" and a named pattern otherwise. The child is kept unforced and is
 * forced on first access through getChild_id. The attribute tables are static arrays shared by
 * every instance, and initProductionAttributeDefinitions fills the ast slot; until it runs,
 * getSynthesized returns null for that slot. Prodleton rebuilds nodes from a generic AST or from
 * plain arrays, and Factory builds them from child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0 extends NBasicPattern_c   {

	/**
	 * Index of the identifier child, used by childAsIs and childAsIsLazy; it is 0 because this
	 * node has exactly one child.
	 */
	public static final int i_id = 0;


	/**
	 * The location annotation goes to the superclass, while the id child is stored as given,
	 * possibly still unevaluated, in child_id.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0(final NOriginInfo origin, final boolean isUniqueInvocation,  Object c_id , Object a_silver_core_location ) {
		super( isUniqueInvocation, a_silver_core_location);
		this.child_id = c_id;
	}

	/**
	 * Same as the main constructor with isUniqueInvocation set to false.
	 */
	public  Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0(final NOriginInfo origin,  Object c_id , Object a_silver_core_location ){
		this(origin, false,  c_id , a_silver_core_location);
	}

	/**
	 * Same as the main constructor with a null origin.
	 */
	public  Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0(final boolean isUniqueInvocation,  Object c_id , Object a_silver_core_location ){
		this(null, isUniqueInvocation,  c_id , a_silver_core_location);
	}

	/**
	 * Shortest form: null origin and isUniqueInvocation false.
	 */
	public  Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0( Object c_id , Object a_silver_core_location ){
		this(null,  c_id , a_silver_core_location);
	}



	/**
	 * Holds the raw child value until getChild_id first runs, and the forced TIdentifier_t after
	 * that.
	 */
	private  Object child_id;
	/**
	 * Forces the stored child with common.Util.demand, casts it to an identifier token, and writes
	 * it back so later calls skip the forcing step; the cast throws ClassCastException if the
	 * value is not a TIdentifier_t.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TIdentifier_t getChild_id() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TIdentifier_t undecorated_id = (edu.alvetec.cs.melt.ableC.concretesyntax.TIdentifier_t) common.Util.demand(child_id);
			child_id = undecorated_id;
		return undecorated_id;
	}
	@Override
	public final int getNumberOfChildren(){
		return 1;
	}
	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_id();
		default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_id;
		default: return null;
		}
	}
	@Override
	public final common.Lazy getChildDecSite(int i){
		switch(i) {
		default: return null;
		}
	}
	/**
	 * One entry per child; the only entry is null.
	 */
	public static final String[] childTypes = {null					};


  @Override
  public final common.Lazy getSynthesized(final int num) {
    return synthesizedAttributes[num];
  }
	/**
	 * Sized by the nonterminal's synthesized-attribute count and shared by all instances of this
	 * class.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NBasicPattern_c.num_syn_attrs];
	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int num) {
		return localInheritedAttributes[num];
	}
	/**
	 * One row per child; no row is filled in this class, so each stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes     = new common.Lazy[1][];
	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int num){
		return childInheritedAttributes[num];
	}

	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	@Override
	public final boolean hasForward(){
		return false;
	}

	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0 erroneously claimed to forward");
	}

	@Override
	public final common.Lazy[] getForwardInheritedAttributes(){ return forwardInheritedAttributes; }
	/**
	 * Sized by the nonterminal's inherited-attribute count; no slot is filled in this class.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NBasicPattern_c.num_inh_attrs];
	@Override
	public final boolean getLocalIsForward(final int num){ return localIsForward[num]; }
	@Override
	public final common.Lazy getLocal(final int num) { return localAttributes[num]; }
	@Override
	public final common.Lazy getLocalDecSite(final int num) { return localDecSites[num]; }
	@Override
	public final int getNumberOfLocalAttrs(){ return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int attrOcc){ return occurs_local[attrOcc]; }
	/**
	 * Local-attribute count for this production, read from Init; every local table below is sized
	 * from it, so a count of zero makes them all empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0;
	@Override
	public final String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep( "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c" ); }
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry for the single child, holding -1.
   */
  public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Installs the ast attribute into synthesizedAttributes; it must run before ast is demanded on
	 * any instance.
	 */
	static void initProductionAttributeDefinitions() {
		// synthesized:silver:langutil:ast on edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_BasicPattern_c] = new common.Lazy() {
			@Override
			public final  Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				
				
				// Compares id.lexeme with "_" through the String Eq instance. For lexeme "_" the
				// result is a PpatternWildcard carrying only a location; for lexeme "x" it is a
				// PpatternName whose name is built by PfromId from the unforced id child, plus the
				// same location.
				return 
					(Boolean) new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{((edu.alvetec.cs.melt.ableC.concretesyntax.TIdentifier_t)context.childAsIs(i_id)).lexeme/* id.lexeme */, (common.StringCatter)new common.StringCatter("_")}, null) == true ? (edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PpatternWildcard)new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PpatternWildcard(false, new common.Thunk(new common.Thunk.Evaluable<Object>(){
						public final  Object eval() {
							// The location is read from the location annotation of the term that
							// was decorated, and is computed only if the wildcard's location is
							// demanded.
							return (Object)((silver.core.Alocation)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
						}
					})) : new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PpatternName(false, new common.Thunk(new common.Thunk.Evaluable<Object>(){
							public final  Object eval() {
								// Passes the lazy child so that the identifier is forced only when
								// the name is needed.
								return (Object)edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfromId.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_id));
							}
						}), new common.Thunk(new common.Thunk.Evaluable<Object>(){
							public final  Object eval() {
								return (Object)((silver.core.Alocation)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
							}
						}));
			}
		};
	}

	/**
	 * Single shared runtime-type handle, also returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0 reify(silver.core.NAST origAST, common.ConsCell rules, final common.TypeRep resultType, silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; otherwise a length mismatch reaches
			// the annotation check unguarded.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final common.TypeRep givenType = new common.BaseTypeRep( "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c" );
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals compares by position, so a missing, extra or renamed annotation is
			// rejected with both name lists in the message.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}


			final Object c_id;
			try {
				// Any reification failure of the child is rethrown as a ChildReifyTraceException
				// that names this production and the child "id", keeping the cause.
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep( "edu:umn:cs:melt:ableC:concretesyntax:Identifier_t" ), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0", "id", 1, 0, e);
			}

			final Object a_silver_core_location;
			try {
			// A failure here is rethrown as an AnnotationReifyTraceException naming
			// silver:core:location.
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep( "silver:core:Location" ), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0(
				c_id
				, a_silver_core_location
			);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_id = children[counter];
			counter = counter + 1;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter = counter + 1;


			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0(c_id, a_silver_core_location);

		}

		@Override
		public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0"; }
		@Override
		public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NBasicPattern_c> getNonterminalton() { return edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NBasicPattern_c.nonterminalton; }
		@Override
		public String getTypeUnparse() { return " => top::BasicPattern_c ::= id::Identifier_t "; }
		@Override
		public int getChildCount(){ return 1; }
		@Override
		public int getAnnoCount(){ return 1; }
	public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override  public common.Lazy[][] getChildInheritedAttributes(){ return childInheritedAttributes; }


	}

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NBasicPattern_c> factory = new Factory();

	/**
	 * Builds nodes from positional arrays: children[0] becomes the id child and annotations[0] the
	 * location, while the origin context is not passed on.
	 */
	public static final class Factory extends common.NodeFactory<NBasicPattern_c> {
		@Override
		public final NBasicPattern_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0(children[0], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the constructor as a function type applied step by step to the
			// Identifier_t child and the Location for the "location" annotation, yielding
			// BasicPattern_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep( "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c" ));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_74_0"; }
	}

}
