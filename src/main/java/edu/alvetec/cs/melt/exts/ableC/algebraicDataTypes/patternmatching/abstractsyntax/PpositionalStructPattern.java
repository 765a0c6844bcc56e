/*
 * Defines the struct-pattern form whose single child is a Pattern, matched against the next field
 * name in positional order. Every instance shares the static tables of lazy equations.
 * initProductionAttributeDefinitions fills them once, and the getters below only index into them
 * with keys from Init. The parent supplies the list of unmatched field names and a tag
 * environment. This node takes the head name as its field, looks up that field's type to give the
 * child its expected type, builds a member access for the child's transformIn, and passes the tail
 * back up as the remaining names; Prodleton and Factory rebuild nodes from reflected ASTs or from
 * plain argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * Each instance holds only its child and, through the superclass, its location annotation; all
 * attribute equations sit in the static arrays, so instances differ only in those values.
 */
public final class PpositionalStructPattern extends NStructPattern {

  /**
   * Position of the one child; the equations pass it to the context to reach the decorated
   * pattern.
   */
  public static final int i_p = 0;
  /**
   * Type names of the children by position; the single entry lines up with i_p and with
   * getNumberOfChildren returning 1.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"};
  /**
   * Sizes every per-local table below, so each local key taken from Init must be smaller than this
   * count or the lookups index out of range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_positionalStructPattern;
  /**
   * Local attribute names by key, read back by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations indexed by Init keys; a slot stays null until
   * initProductionAttributeDefinitions stores an equation in it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Inherited equations given to each child; the outer length of 1 matches the one child, and the
   * static block allocates its row.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes; because hasForward answers false, no equation in
   * this class writes to this array.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Row 0 is sized by the Pattern nonterminal's inherited-attribute count, so Pattern keys from
    // Init index it; it must exist before initProductionAttributeDefinitions writes into it, and
    // the static block runs first.
    childInheritedAttributes[0] = new common.Lazy[NPattern.num_inh_attrs];
  }

  /**
   * Holds the child as it was passed in, possibly unevaluated. After getChild_p runs, it holds the
   * forced NPattern instead.
   */
  private Object child_p;

  /**
   * Main constructor. It stores the child without forcing it and leaves forcing to getChild_p; the
   * uniqueness flag and the location go to the superclass.
   */
  public PpositionalStructPattern(final silver.core.NOriginInfo origin, boolean isUniqueInvocation, final Object c_p, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_p = c_p;
  }

  /**
   * Same as the main constructor with isUniqueInvocation set to false.
   */
  public PpositionalStructPattern(final silver.core.NOriginInfo origin, final Object c_p, final Object a_silver_core_location) {
    this(origin, false, c_p, a_silver_core_location);
  }

  /**
   * Same as the main constructor with a null origin.
   */
  public PpositionalStructPattern(boolean isUniqueInvocation, final Object c_p, final Object a_silver_core_location) {
    this((silver.core.NOriginInfo) null, isUniqueInvocation, c_p, a_silver_core_location);
  }

  /**
   * Shortest form; it goes through the origin overload with a null origin, which then passes false
   * for isUniqueInvocation.
   */
  public PpositionalStructPattern(final Object c_p, final Object a_silver_core_location) {
    this((silver.core.NOriginInfo) null, c_p, a_silver_core_location);
  }

  /**
   * Forces the child once and writes the result back over the field, so later calls skip the
   * demand. The cast throws if the forced value is not an NPattern.
   */
  public final NPattern getChild_p() {
    final NPattern result = (NPattern) common.Util.demand(this.child_p);
    this.child_p = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 exists; any other index gives null instead of throwing.
    switch (index) {
      case 0: return this.getChild_p();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Gives the stored child without forcing it, so the result may still be a thunk if getChild_p
    // has not run.
    switch (index) {
      case 0: return this.child_p;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // The child has no declaration site in this production, so every index gives null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must agree with childTypes, childInheritedAttributes and the one-child checks in Prodleton.
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // The index is an Init key for StructPattern; it gives null for any attribute without an
    // equation here.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Builds an undecorated copy from the context's undecorated child 0 and this node's location
    // annotation. The two-argument constructor leaves the origin null and uniqueness false.
    return new PpositionalStructPattern(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // Because this answers false, callers should not reach evalForward, which throws if it is
    // called.
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:positionalStructPattern erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:positionalStructPattern";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StructPattern");
  }

  /**
   * Must run once, after the static arrays exist and before any node of this form is decorated,
   * because getSynthesized and the inherited getters only read what this stores.
   */
  static void initProductionAttributeDefinitions() {
		// The defs come straight from the child pattern as a lazy reference, so the child's value
		// is computed only when someone asks for it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
			}
		};
		// patternDefs is passed up unchanged and lazily from the child, like defs above.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
			}
		};
		// Host declarations are also passed up lazily from the child without change.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
			}
		};
    // Unlike the three pass-throughs above, pp is read from the decorated child right away, not
    // returned as a lazy reference.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
      
        return context.childDecorated(i_p).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
      }
    };

    // The child pattern gets the same environment that this struct pattern received.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
      
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern);
      }
    };

    // The remaining field names are the given ones without the first; none if none were given
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_remainingFieldNames__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The outer thunk is forced at once, so the whole match runs each time the equation is
        // evaluated.
        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          @Override
          public final common.ConsCell eval() {
            // The inherited list of given names is read lazily and forced only when it is handed
            // to the matcher at the end.
            final common.Thunk<common.ConsCell> givenNames = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              @Override
              public final common.ConsCell eval() {
                return (common.ConsCell) (context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenFieldNames__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern));
              }
            });
        
        // The matcher splits the list. A cons cell yields its tail through a chain of thunks, each
        // forced as soon as it is built; for example, ["x","y"] gives ["y"] and ["x"] gives nil.
        common.PatternLazy<common.ConsCell, common.ConsCell> eval = new common.PatternLazy<common.ConsCell, common.ConsCell>() {
          public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutinee) { return eval2(context, scrutinee); }

          private final common.ConsCell eval2(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
            final common.ConsCell scrutinee = (common.ConsCell) scrutineeIter;
            
            // Built lazily, so the error call happens only if this thunk is forced.
            final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              @Override
              public final common.ConsCell eval() {
                return (common.ConsCell) common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax StructPatterns.sv:122:4\n")));
              }
            });
            // For a cons cell, n is bound to the head and ns to the tail, and the final thunk
            // returns ns.
            if (!scrutineeIter.nil()) {
              final common.Thunk<common.StringCatter> n = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                @Override
                public final common.StringCatter eval() {
                  return (common.StringCatter) ((common.StringCatter) scrutinee.head());
                }
              });
              final common.Thunk<common.ConsCell> ns = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                @Override
                public final common.ConsCell eval() {
                  return scrutinee.tail();
                }
              });
              
              return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
        @Override
        public final common.ConsCell eval() {
          final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              @Override
              public final common.ConsCell eval() {
                return (common.ConsCell) matchFail.eval();
              }
            });
          
          return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
        @Override
        public final common.ConsCell eval() {
          common.Thunk<common.ConsCell> eval2argument = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            @Override
            public final common.ConsCell eval() {
              return (common.ConsCell) ns.eval();
            }
          });
          
          return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
        @Override
        public final common.ConsCell eval() {
          common.Thunk<common.StringCatter> eval3argument = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
            @Override
            public final common.StringCatter eval() {
              return (common.StringCatter) n.eval();
            }
          });
          
          return (common.ConsCell) eval2argument.eval();
        }
      }).eval();
        }
      }).eval();
        }
      }).eval();
            }
            
            // Reached only for an empty list, which yields the empty list.
            if (scrutinee.nil()) {
              return common.ConsCell.nil;
            } else {
              return (common.ConsCell) matchFail.eval();
            }
          }};
        
        // Feeds the forced given-names list into the matcher.
        return (common.ConsCell) eval.eval(context, (common.ConsCell) givenNames.eval());
        }
      }).eval();
      }
    };

    // The field this pattern matches is the head of givenFieldNames; for example, ["x","y"] gives
    // "x". The errors and expectedType equations check that list for null before they use this
    // value.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_positionalStructPattern] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
      
        return common.Util.<common.StringCatter>uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenFieldNames__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern)));
      }
    };

    // errors is a collection attribute: the collector is created only if the slot is still empty,
    // and this form's contribution is then added as one piece, so pieces already in the slot are
    // kept.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
      
        // Yields one error, placed at this node's location annotation, when givenFieldNames is
        // empty, and an empty list otherwise. The location is fetched through a thunk, so it is
        // read only if the error is built.
        return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenFieldNames__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern)).booleanValue() ? new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return ((silver.core.Alocation) common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
      }), new common.StringCatter("Too many positional field patterns")), common.ConsCell.nil) : common.ConsCell.nil;
      }
    });

    // The field's type as found in the tag environment, or an error type if there is none
    childInheritedAttributes[0][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
      
        // An empty name list gives the error type at once, so fieldName, the head of that empty
        // list, is never asked for on this path.
        return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenFieldNames__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern)).booleanValue() ? new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType(false) : (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
        @Override
        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
          final common.Thunk<common.ConsCell> lookupResult = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              @Override
              public final common.ConsCell eval() {
                // Looks up fieldName among the values in the inherited givenTagEnv; both arguments
                // are passed lazily.
                return (common.ConsCell) edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_positionalStructPattern), context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenTagEnv__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern));
              }
            });
          // On a hit, only the first item found matters: it is decorated in this context with no
          // inherited attributes, and its typerep becomes the child's expected type.
          if (!lookupResult.eval().nil()) {
            final common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem> v = new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem>() {
              @Override
              public final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem eval() {
                return (edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem) lookupResult.eval().head();
              }
            });
            
            return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
        @Override
        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
          common.Thunk<common.ConsCell> eval2argument = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            @Override
            public final common.ConsCell eval() {
              return (common.ConsCell) lookupResult.eval().tail();
            }
          });
          
          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
        @Override
        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
          common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem> eval3argument = new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem>() {
            @Override
            public final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem eval() {
              return (edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem) v.eval();
            }
          });
          
          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) eval3argument.eval().decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
        }
      }).eval();
        }
      }).eval();
          }
          
          // Reached only when the lookup found nothing, which gives the error type.
          if (lookupResult.eval().nil()) {
            return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType(false);
          } else {
            return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) common.Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax StructPatterns.sv:137:9\n")));
          }
        }
      }).eval();
      }
    };

    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
      
        // The child's transformIn is a member access on the parent's transformIn that names
        // fieldName, with the boolean argument false and the builtin location for both the name
        // and the access. For example, parent transformIn e and field x give a member access of x
        // on e.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern), Boolean.valueOf(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_fieldName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_positionalStructPattern), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin);
      }
    };

    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
      
        // transform is taken from the decorated child without change, so what the child pattern
        // builds becomes this struct pattern's result.
        return context.childDecorated(i_p).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
      }
    };

  }

  /**
   * Runtime type record used to rebuild this form from reflected ASTs or from argument arrays, and
   * to report its signature and child types.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PpositionalStructPattern> {
    @Override
    public PpositionalStructPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // The annotation names and ASTs must be parallel arrays, one AST per name.
      assert annotationNames.length == annotationASTs.length;
    
      int ia_silver_core_location = 0;
    
      // Validate that reifying to the correct type
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StructPattern");
      // Rejects any requested result type that does not unify with StructPattern, before any child
      // is touched.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:positionalStructPattern AST.");
      }
    
      // Validate children
      if (childASTs.length != 1) {
        // This form has exactly one child, so any other count is an error.
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:positionalStructPattern expected 1 child(ren), but got " + childASTs.length + ".");
      }
    
      // Validate annotations
      String[] expectedAnnotationNames = {"silver:core:location"};
      // The names must equal this one-element array exactly and in order; a missing, extra or
      // differently named annotation throws.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:positionalStructPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
    
      // Construct children
      Object c_p = null;
      Object a_silver_core_location;
    
      try {
        // A failure while reifying the child is rewrapped with the form's name, child name p, the
        // child count and the index 0, so the trace shows where it failed.
        c_p = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"), childASTs[0]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:positionalStructPattern", "p", 1, 0, s);
      }
    
      // Construct annotations
      try {
        // The single annotation is reified as a Location; a failure is rewrapped with the
        // annotation's name.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:positionalStructPattern", "silver:core:location", s);
      }
    
      // Built through the two-argument constructor, so the result has a null origin and uniqueness
      // false.
      return new PpositionalStructPattern(c_p, a_silver_core_location);
    }

    @Override
    public PpositionalStructPattern constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are separate arrays that each start at index 0, so the counter is
      // reset between them. The arrays' lengths are not checked, so an empty one throws an index
      // error.
      int counter = 0;
      // Constructing children
      Object c_p = children[counter]; counter++;
      counter = 0;
      // Constructing annotations
      Object a_silver_core_location = annos[counter]; counter++;
    
      return new PpositionalStructPattern(c_p, a_silver_core_location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:positionalStructPattern";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NStructPattern> getNonterminalton() {
      // Links this form to the shared record of its StructPattern nonterminal.
      return NStructPattern.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Readable signature: one Pattern child named p, giving a StructPattern.
      return "top::StructPattern ::= p::Pattern ";
    }

    @Override
    public int getChildCount() {
      // Agrees with getNumberOfChildren and with the child count that reify checks.
      return 1;
    }

    @Override
    public int getAnnoCount() {
      // Counts only the location annotation, matching the one name reify expects.
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      // The same shared array the node uses, not a copy.
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      // Gives the same table that initProductionAttributeDefinitions fills, including row 0 for
      // the child.
      return childInheritedAttributes;
    }
  }

  /**
   * Single shared instance that getProdleton returns for every node.
   */
  public static final common.RTTIManager.Prodleton<PpositionalStructPattern> prodleton = new Prodleton();
  
  @Override
  public common.RTTIManager.Prodleton<PpositionalStructPattern> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this form from positional arrays.
   */
  public static final common.NodeFactory<NStructPattern> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NStructPattern> {
    @Override
    public final NStructPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the child from index 0 and the location from annotation index 0, with no length
      // checks; the result has a null origin and uniqueness false.
      return new PpositionalStructPattern(children[0], annotations[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Read from the inside out: a function type with one positional argument and the named
      // argument location, applied to Pattern and then to Location, with StructPattern as the
      // result.
      return (common.AppTypeRep) new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StructPattern"));
    }

    @Override
    public final String toString() {
      // Gives the same full name as getName on the node and on the Prodleton.
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:positionalStructPattern";
    }
  }
}
