/*
 * Builds a pattern-matching PatternList from a list of Pattern values by folding the list from the
 * right. Each element becomes a more-node that holds the pattern, a made-up comma token, the rest
 * of the list, and the pattern's own location. The fold starts from an empty nil list placed at
 * the supplied default location. invoke decorates a new instance of this node so its two children
 * can be read lazily, then passes a fold lambda, a lazy nil seed and the unforced list to foldr.
 * The nested Factory offers the same call through a generic children array.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.core.NLocation;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;

public final class PmakePatternListfromListofPatterns extends FunctionNode {
/**
 * Child indexes used by getChild, getChildLazy and the context lookups in invoke; they must follow
 * the constructor's argument order.
 */
public static final int i_l = 0;
public static final int i_defaultLoc = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_makePatternListfromListofPatterns;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Only slot 1, the Location child, gets an inherited-attribute array, sized by NLocation's
   * inherited-attribute count; slot 0 for the list stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
 childInheritedAttributes[1] = new Lazy[NLocation.num_inh_attrs];
}

  private Object child_l;
  private Object child_defaultLoc;
  public PmakePatternListfromListofPatterns(final Object c_l, final Object c_defaultLoc) {
    super();
    this.child_l = c_l;
    this.child_defaultLoc = c_defaultLoc;
  }
  
  public final ConsCell getChild_l() {
    // Demanding stores the forced value back over the thunk, so later calls skip re-evaluation;
    // the cast assumes the forced value is a ConsCell.
    this.child_l = Util.demand(this.child_l);
    return (ConsCell)this.child_l;
  }
  
  public final NLocation getChild_defaultLoc() {
    this.child_defaultLoc = Util.demand(this.child_defaultLoc);
    return (NLocation)this.child_defaultLoc;
  }
  
  
    public Object getChild(final int index) {
      switch(index) {
        case 0: return this.getChild_l();
        case 1: return this.getChild_defaultLoc();
        default: return null;
      }
    }
    /**
     * Returns whatever is stored without forcing it: a thunk until the matching getter has run,
     * then the value itself.
     */
    public Object getChildLazy(final int index) {
      switch(index) {
        case 0: return this.child_l;
        case 1: return this.child_defaultLoc;
        default: return null;
      }
    }
    public final int getNumberOfChildren() {
      return 2;
    }
  
    public Lazy[] getLocalInheritedAttributes(final int key) {
      return PmakePatternListfromListofPatterns.localInheritedAttributes[key];
    }
    public Lazy[] getChildInheritedAttributes(final int key) {
      return PmakePatternListfromListofPatterns.childInheritedAttributes[key];
    }
  
    public Lazy getLocal(final int key) {
      return PmakePatternListfromListofPatterns.localAttributes[key];
    }
    public final int getNumberOfLocalAttrs() {
      return PmakePatternListfromListofPatterns.num_local_attrs;
    }
    public final String getNameOfLocalAttr(final int index) {
      return PmakePatternListfromListofPatterns.occurs_local[index];
    }
  public String getName() {
    return "silver:compiler:extension:convenienceaspects:makePatternListfromListofPatterns";
  }


  /**
   * Example: for the list [p1, p2] and location L the result is more(p1, ',', more(p2, ',',
   * nil(L))), each more-node located at its pattern's location; an empty list yields just nil(L).
   */
  public static  NPatternList invoke(final OriginContext originCtx, final Object c_l, final Object c_defaultLoc) {
    try {
    final DecoratedNode context = new PmakePatternListfromListofPatterns(c_l, c_defaultLoc).decorate(originCtx);
// The nil seed is wrapped in a thunk, so the default location is only forced when the fold
// actually reaches the end of the list.
return (NPatternList)Pfoldr.invoke(originCtx, new NodeFactory<NPatternList>() {
    public final NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// children[0] is the current element and children[1] is the already-folded tail.
		final Object next = children[0];
		final Object accum = children[1];
		// The comma token has no source position, so it is built lazily with a bogus location.
		return new PpatternList_more(
			(NPattern)Util.demand((next)),
			new Thunk(new Thunk.Evaluable() { public final Object eval() { return new TComma_t(new StringCatter(","), PbogusLoc.invoke(originCtx)); } })
			,
			(NPatternList)Util.demand((accum)),
			new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() { public final NLocation eval() { return ((NPattern)Util.demand((next))).getAnno_silver_core_location(); } })
		);
	}
    
    // Type reported for the lambda: a function taking a Pattern and a PatternList and returning a
    // PatternList.
    public final TypeRep getType() {
		return new AppTypeRep(
			new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(2, new String[0]),
					new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")
				),
				new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")
			),
			new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
    }
    
    public final String toString() {
      return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:16:6";
    }
    
  }, new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() { public final NPatternList eval() { return new PpatternList_nil(Thunk.transformUndecorate(context.childDecoratedLazy(PmakePatternListfromListofPatterns.i_defaultLoc))); } }),
context.childAsIsLazy(PmakePatternListfromListofPatterns.i_l));
    } catch (Throwable t) {
      // Any failure, including one from forcing the lazy children, is rethrown with the function's
      // name for tracing.
      throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makePatternListfromListofPatterns", t);
    }
  }

   public final static class Factory extends NodeFactory<NPatternList> {
    @Override
    public final NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children array must hold the list first and the location second; annotations are
      // ignored.
      return PmakePatternListfromListofPatterns.invoke(originCtx, children[0], children[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Reports the signature as a function from a list of Pattern and a Location to a
      // PatternList.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(2, new String[0]),
            new AppTypeRep(
              new BaseTypeRep("[]"),
              new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")
            )
          ),
          new BaseTypeRep("silver:core:Location")
        ),
        new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")
      );
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:convenienceaspects:makePatternListfromListofPatterns";
    }
  }
  public static final NodeFactory<? extends NPatternList> factory = new Factory();
}
