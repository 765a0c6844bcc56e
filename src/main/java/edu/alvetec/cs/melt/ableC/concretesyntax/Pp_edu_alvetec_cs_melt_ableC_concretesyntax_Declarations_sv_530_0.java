/*
 * Models a grammar production that builds a ParameterTypeList_c node from a ParameterList_c child,
 * a comma token and an ellipsis token, with a location annotation. Each child is held as a
 * possibly unevaluated object; its typed getter forces it on first use and caches the result.
 * Attribute equations live in static arrays shared by every instance, and
 * initProductionAttributeDefinitions must run before they are demanded, since their entries are
 * null until then. Three equations are defined: declaredIdents and ast are passed up unchanged
 * from the pl child, and isVariadic is the constant true. The nested Prodleton rebuilds a node
 * from an AST, and the nested Factory builds one from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * The location is handed to the NParameterTypeList_c superclass, and this class keeps only the
 * three children.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 extends NParameterTypeList_c {
  public static final int i_pl = 0;
  /**
   * The index names run opposite to position: _G_1 is the comma at index 1 and _G_0 is the
   * ellipsis at index 2.
   */
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;
  
  /**
   * Only the pl slot names a nonterminal type; the comma and ellipsis slots are null because they
   * are terminal tokens.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c",null,null};
  
  /**
   * This count sizes occurs_local, localAttributes, localInheritedAttributes and
   * localInhContextTypeVars, so all four stay the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * These arrays are static, so every instance of this production shares one set of equations,
   * sized by the counts of the parent nonterminal.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NParameterTypeList_c.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NParameterTypeList_c.num_syn_attrs];
  /**
   * There is one slot per child, but only the pl slot gets an array below, so
   * getChildInheritedAttributes returns null for the token indices 1 and 2.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  static {childInheritedAttributes[i_pl] = new common.Lazy[NParameterList_c.num_inh_attrs];}
  /**
   * All three children use -1 here, the same value for the nonterminal child and both tokens.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each child field starts as whatever the caller passed, which may be an unevaluated value; the
   * typed getters overwrite it with the forced result.
   */
  private Object child_pl;
  private Object child_comma;
  private Object child_elipses;
  
  /**
   * The origin argument is accepted but not stored by this constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(final silver.core.NOriginInfo origin, Object _pl, Object _comma, Object _elipses, Object _location) {
    super(_location);
    this.child_pl = _pl;
    this.child_comma = _comma;
    this.child_elipses = _elipses;
  }
  /**
   * Used by reify, constructDirect and the Factory, so nodes built through this class get a null
   * origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(Object _pl, Object _comma, Object _elipses, Object _location) {this(null, _pl, _comma, _elipses, _location);}
  
  /**
   * common.Util.demand forces the stored value, the cast checks its type, and writing it back
   * means later calls skip the forcing step; a value of the wrong class fails here with a
   * ClassCastException.
   */
  public final NParameterList_c getChild_pl() {    NParameterList_c o = (NParameterList_c) common.Util.demand(child_pl);    child_pl = o;    return o;  }
  public final TComma_t getChild__G_1() {    TComma_t o = (TComma_t) common.Util.demand(child_comma);    child_comma = o;    return o;  }
  public final TElipses_t getChild__G_0() {    TElipses_t o = (TElipses_t) common.Util.demand(child_elipses);    child_elipses = o;    return o;  }
  /**
   * Forces the selected child through its typed getter; any index other than 0, 1 or 2 yields null
   * instead of throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
      case i_pl: return getChild_pl();
      case i__G_1: return getChild__G_1();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored field as it is, which may still be unevaluated if no
   * getter has forced it yet.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_pl: return child_pl;
      case i__G_1: return child_comma;
      case i__G_0: return child_elipses;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {return 3;}
  
  /**
   * Returns null for any index that initProductionAttributeDefinitions has not filled, and throws
   * ArrayIndexOutOfBoundsException for an index past num_syn_attrs.
   */
  public common.Lazy getSynthesized(final int i) {
	  return synthesizedAttributes[i];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(int i) {
	  return localInheritedAttributes[i];
  }
  
  public common.Lazy[] getChildInheritedAttributes(int i) {
	  return childInheritedAttributes[i];
  }
  
  /**
   * Because this returns false, reaching evalForward means a caller ignored it, so that method
   * only throws.
   */
  public boolean hasForward() {
	  return false;
  }
  
  public common.Node evalForward(final common.DecoratedNode context) {
	  throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 erroneously claimed to forward");
  } 
  
  public common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  public common.Lazy getLocal(final int index) {
	  return localAttributes[index];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0";
  }
  @Override
  public final common.TypeRep getType() {
    // Checks the children in order pl, comma, ellipsis, forcing each one; the first child whose
    // runtime type does not unify with its declared type stops the check, and the failure is
    // wrapped in a TraceException naming that child.
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"),common.Reflection.getType(getChild_pl()))) {throw new common.exceptions.SilverInternalError("Unification failed.");}
    } catch(common.exceptions.SilverException ex) {
      throw new common.exceptions.TraceException("While constructing type of child 'pl' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0'",ex);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"),common.Reflection.getType(getChild__G_1()))) {throw new common.exceptions.SilverInternalError("Unification failed.");}
    } catch(common.exceptions.SilverException ex) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0'",ex);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Elipses_t"),common.Reflection.getType(getChild__G_0()))) {throw new common.exceptions.SilverInternalError("Unification failed.");}
    } catch(common.exceptions.SilverException ex) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0'",ex);
    }
    // After all three checks pass the result type is fixed, since nothing in it depends on the
    // children.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c");
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0> {
    /**
     * Rebuilds a node from an AST in fixed steps: check that the requested result type unifies
     * with ParameterTypeList_c, check the child count is exactly 3, check the annotation names,
     * reify each child against its declared type, then reify the location.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs,
         final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; otherwise mismatched arrays are caught
      // later by the annotation name check or the indexing.
      assert(annotationNames.length == annotationASTs.length);
      // Location is the only expected annotation, so its AST is always at index 0 once the name
      // check below has passed.
      int locationIndex = 0;

      {
        final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c");
        if(!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " +
              resultType.toString() + ", but found " + givenType.toString() +
              " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 AST.");
        }
      }

      // Verify correctness of children
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError(
            "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 expected 3 child(ren), but got " +
            childASTs.length + ".");
      }
      
      {
      
      // Verify correctness of annotations
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same count and order, so an empty annotationNames array fails here
      // and the message reports it as none.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError(
            "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 expected " +
            common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
            common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      }

       // Child 0: pl
       final Object pl;
       try {
         pl = common.Reflection.reify(rules,
             new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"),
             childASTs[0]);
         
         } catch(common.exceptions.SilverException e) {
           // The trace records the production, the child name, the expected child count 3 and the
           // position 0, so a failure deep inside the parameter list points back to this child.
           throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0", "pl", 3, 0, e);
         }
        
       // Child 1: _G_1
       final Object _G_1;
       try {
         _G_1 = common.Reflection.reify(rules,
             new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"),
             childASTs[1]);
         
         } catch(common.exceptions.SilverException e) {
           throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0", "_G_1", 3, 1, e);
         }
        
       // Child 2: _G_0
       final Object _G_0;
       try {
         _G_0 = common.Reflection.reify(rules,
             new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Elipses_t"),
             childASTs[2]);
         
         } catch(common.exceptions.SilverException e) {
           throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0", "_G_0", 3, 2, e);
         }
      
      // Annotation: location
      final Object location;
      try {
        location = common.Reflection.reify(rules,
            new common.BaseTypeRep("silver:core:Location"),
            annotationASTs[locationIndex]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0", "silver:core:location", e);
      }
      
      // Goes through the four-argument constructor, so the rebuilt node has a null origin.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(
      pl,
      _G_1,
      _G_0,
      location
      );
    }

    /**
     * Reads children from childL[0], [1] and [2] and the location from annos[0], resetting c to 0
     * between the two arrays; there is no length check, so shorter arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 constructDirect(final Object[] childL, final Object[] annos) {
      int c = 0;
      final Object pl = childL[c];
      c++;
      final Object _G_1 = childL[c];
      c++;
      final Object _G_0 = childL[c];
      c++;
      
      c = 0;
      final Object location = annos[c];
      c++;
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(
      pl,
      _G_1,
      _G_0,
      location
      );
    }

    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0"; }

    public common.RTTIManager.Nonterminalton<NParameterTypeList_c> getNonterminalton() { return nonterminalton; }

	public String getTypeUnparse() {
	  // Gives the production's signature as text: a parameter list followed by a comma and an
	  // ellipsis.
	  return " => top::ParameterTypeList_c ::= pl::ParameterList_c ',' '...' ";
	}

    /**
     * These counts match the three children and the single location annotation that reify and
     * constructDirect expect.
     */
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }
    
    public common.Lazy[][] getChildInheritedAttributes() {
  	  return childInheritedAttributes;
    }

  }

    /**
     * One shared Prodleton instance serves every node of this production.
     */
    public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0> prodleton = new Prodleton();

    public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0> getProdleton() {
      return prodleton;
    }
    

    /**
     * Static and package-private; it fills the shared synthesizedAttributes table once for all
     * instances, and until it runs getSynthesized returns null for these three entries.
     */
    static void initProductionAttributeDefinitions() {
    
      // declaredIdents comes straight from the decorated pl child, so the ellipsis adds no
      // identifiers.
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return 
        context.childDecorated(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0.i_pl).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c)
        ;}};
    
      // The ast is taken unchanged from pl, so the comma and ellipsis do not appear in it;
      // variadic status is exposed only through isVariadic.
      synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return 
        context.childDecorated(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0.i_pl).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c)
        ;}};
    
      // Always true, because this production only matches lists that end in an ellipsis.
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isVariadic__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return 
        true
        ;}};
    
    }
    

  /**
   * Shared factory instance that builds this production from argument arrays.
   */
  public static final common.NodeFactory<NParameterTypeList_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NParameterTypeList_c> {
    /**
     * The originCtx argument is not used; c must hold the three children in positional order and
     * a[0] the location.
     */
    public final NParameterTypeList_c invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(c[0], c[1], c[2], a[0]);
    }

    /**
     * Describes the constructor as a curried function: a FunctionTypeRep of arity 3 with the named
     * location annotation, applied in turn to the ParameterList_c, Comma_t, Elipses_t and Location
     * types, and yielding ParameterTypeList_c.
     */
    public final common.AppTypeRep getType() {
      return
      new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.FunctionTypeRep(
          3,
          new String[] {"location"}),
           new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")),
            new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")),
              new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Elipses_t")), 
                new common.BaseTypeRep("silver:core:Location")), 
                  new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c")
      );
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0";
    }
  }

}
