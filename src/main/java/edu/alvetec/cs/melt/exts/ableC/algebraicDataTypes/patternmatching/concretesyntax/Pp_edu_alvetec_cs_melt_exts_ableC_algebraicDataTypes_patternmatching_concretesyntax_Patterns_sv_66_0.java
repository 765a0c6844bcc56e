/*
 * Builds and serves the parse-tree node for the pattern form `id ( ps )`, with an Identifier_c, a
 * left parenthesis, a PatternList_c and a right parenthesis as its four children, plus a location
 * annotation. Children are stored as received and demanded on first access through the getChild_
 * accessors. Attribute tables are static arrays shared by every instance.
 * initProductionAttributeDefinitions fills the one synthesized equation, which turns this concrete
 * node into a PconstructorPattern built from the children's ast values. The Factory and the
 * Prodleton create instances from positional arrays or from reified AST values, and both go
 * through the same constructor chain.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PconstructorPattern;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0  extends NBasicPattern_c  {
	
	
		
		
		/**
		 * Positions used by getChild, getChildLazy and the context's child lookups, in the order
		 * id, left paren, ps, right paren, so positions 1 and 3 are the terminal children.
		 */
		public static final int i_id = 0;
		
		public static final int i__G_2 = 1;
		
		public static final int i_ps = 2;
		
		public static final int i__G_0 = 3;
		
	
	
	// Terminal children have no nonterminal type name.
	public static final String[] childTypes = {
"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"		,
null		,
"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PatternList_c"		,
null		};
	
	/**
	 * Length of every per-local table below; being static, these tables are shared by all
	 * instances of this class.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the parent type's attribute count; a slot stays null until
	 * initProductionAttributeDefinitions assigns it, so getSynthesized returns null for any
	 * attribute without an equation here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One entry per child; the static block fills only slots 0 and 2 (the nonterminal children),
	 * so slots 1 and 3 for the parentheses remain null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars	= new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars	= new int[num_local_attrs];
	
	static {
		childInheritedAttributes[0] = new Lazy[NIdentifier_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NPatternList_c.num_inh_attrs];
	}
	
	
	/**
	 * Each field first holds whatever the constructor received; the matching getChild_ accessor
	 * overwrites it with the demanded result.
	 */
	private Object child_id;
	private Object child_lparen;
	private Object child_ps;
	private Object child_rparen;
	
	/**
	 * Every other constructor ends here; the uniqueness flag and location go to the superclass,
	 * and the four children are stored unchanged.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_id, Object c_lparen, Object c_ps, Object c_rparen, final Object a_silver_core_location ) {
		super(isUniqueInvocation, a_silver_core_location);
		
			this.child_id = c_id;
		
			this.child_lparen = c_lparen;
		
			this.child_ps = c_ps;
		
			this.child_rparen = c_rparen;
		
	}
		
	/**
	 * Shorthand for a non-unique invocation.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0(final NOriginInfo origin, Object c_id, Object c_lparen, Object c_ps, Object c_rparen, final Object a_silver_core_location ) {
		this(origin, false, c_id, c_lparen, c_ps, c_rparen, a_silver_core_location);
	}
	
	/**
	 * Shorthand that passes a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0(final boolean isUniqueInvocation, Object c_id, Object c_lparen, Object c_ps, Object c_rparen, final Object a_silver_core_location ) {
		this(null, isUniqueInvocation, c_id, c_lparen, c_ps, c_rparen, a_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0(Object c_id, Object c_lparen, Object c_ps, Object c_rparen, final Object a_silver_core_location ) {
		this(null, c_id, c_lparen, c_ps, c_rparen, a_silver_core_location);
	}
	
	/**
	 * Writes the demanded value back into the field, so the next call finds it instead of the
	 * original object; a value that is not an NIdentifier_c fails the cast here.
	 */
	public final NIdentifier_c getChild_id() {
		final NIdentifier_c result = (NIdentifier_c) Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t) Util.demand(this.child_lparen);
		this.child_lparen = result;
		return result;
	}
	public final NPatternList_c getChild_ps() {
		final NPatternList_c result = (NPatternList_c) Util.demand(this.child_ps);
		this.child_ps = result;
		return result;
	}
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(this.child_rparen);
		this.child_rparen = result;
		return result;
	}
	
	/**
	 * Demands the child at the given position; any index outside 0 to 3 yields null rather than
	 * throwing.
	 */
	public Object getChild(final int index) {
		
		switch (index) {			
			
			case 0 : return getChild_id();
				
			case 1 : return getChild__G_2();
				
			case 2 : return getChild_ps();
				
			case 3 : return getChild__G_0();
				
			default: return null;
		}
		
	}
	
	/**
	 * Same positions as getChild, but returns the stored object without demanding it, so a child
	 * not yet requested keeps its original form.
	 */
	public Object getChildLazy(final int index) {
		
		switch (index) {			
			
			case 0 : return this.child_id;
				
			case 1 : return this.child_lparen;
				
			case 2 : return this.child_ps;
				
			case 3 : return this.child_rparen;
				
			default: return null;
		}
		
	}
	
	/**
	 * Only the default branch exists, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		
		switch (index) {			
			
			default: return null;
		}
		
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}
	
	/**
	 * Plain lookups into the static tables; an index outside a table's length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * The nonterminal children at i_id and i_ps come from the context's undecorated lazy views,
	 * while the two parenthesis fields and the location annotation are reused as this instance
	 * stores them.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0(context.childUndecoratedLazy(i_id), this.child_lparen, context.childUndecoratedLazy(i_ps), this.child_rparen, this.anno_silver_core_location);
	}
	
	/**
	 * Paired with evalForward below: callers must check this first, because asking this node for a
	 * forward always throws.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index)
	{
		return occurs_local[index];
	}
	
	
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c");
	}
	
	/**
	 * Must run before any node of this class is asked for its ast, since this is the only place
	 * that slot is filled; the table is static, so one call serves all instances.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_BasicPattern_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Pairs the ast of child id with the ast of child ps, each requested lazily from
				// the decorated child, and leaves the parentheses out. The location is wrapped in
				// a Thunk, so it is computed only if the PconstructorPattern reads it; it takes
				// the location annotation of the term that was decorated in this context.
				return new PconstructorPattern(false, context.childDecoratedSynthesizedLazy(i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), context.childDecoratedSynthesizedLazy(i_ps, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_PatternList_c), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
		
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0> {
		
		/**
		 * Rebuilds a node from AST values: validates the requested type, the child count and the
		 * annotation names, then reifies each child and the annotation in turn, so the first
		 * failure stops the rest.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			// Position of the location annotation within annotationNames and annotationASTs.
			final int ia_silver_core_location = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c");
			// A result type that does not unify with BasicPattern_c is rejected before any child
			// is examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0 AST.");
			} else if (childASTs.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0 expected " + 4 + " child(ren), but got " + childASTs.length + ".");
			} else if (!Arrays.equals(annotationNames, new String[]{ "silver:core:location" })) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0 expected " + Util.namesToString(new String[] {"silver:core:location"}, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// All start null so each is definitely assigned before the constructor call at the
			// end.
			Object c_id = null, c_lparen = null, c_ps = null, c_rparen = null, a_silver_core_location = null;
			
// Each child is reified against its expected type. A failure is rethrown with the child's name,
// the child count 4 and its index, for example a bad PatternList_c in childASTs[2] reports "ps" at
// index 2.
try {
c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
c_lparen = null;
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0", "id", 4, 0, e);
}
try {
c_lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
c_ps = null;
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0", "_G_2", 4, 1, e);
}
try {
c_ps = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PatternList_c"), childASTs[2]);
c_rparen = null;
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0", "ps", 4, 2, e);
}
try {
c_rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]);
a_silver_core_location = null;
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0", "_G_0", 4, 3, e);
}
			
			// Reads annotationASTs[0]; the name check fixes annotationNames at one entry, and the
			// assert ties annotationASTs to that length only when assertions are enabled.
			try {
				
					a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0", "silver:core:location", e);
			}
			
			// The five-argument constructor gives the node a null origin and marks it as not
			// unique.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0(c_id, c_lparen, c_ps, c_rparen, a_silver_core_location);
		}
		
		/**
		 * Takes children in the order id, lparen, ps, rparen, then resets the counter to read
		 * annotations from position 0; no lengths are checked, so arrays that are too short throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_id = children[counter];
			counter++;
			final Object c_lparen = children[counter];
			counter++;
			final Object c_ps = children[counter];
			counter++;
			final Object c_rparen = children[counter];
			counter++;
			
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0(c_id, c_lparen, c_ps, c_rparen, a_silver_core_location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0";
		}
		
		public RTTIManager.Nonterminalton<NBasicPattern_c> getNonterminalton() {
			return NBasicPattern_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Signature text matching the child order and types used by reify and getType.
			return " => top::BasicPattern_c ::= id::Identifier_c '(' ps::PatternList_c ')' ";
		}
		
		/**
		 * Four children and one annotation, matching the checks in reify and the constructor's
		 * parameter list.
		 */
		public int getChildCount() {
			return 4;
		}
		
		public int getAnnoCount() {
			return 1;
		}
		
		public String[] getOccursInh()
		{
			return occurs_inh;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Shared instance returned by getProdleton for every node of this class.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0> prodleton = new Prodleton();
	
	public static final NodeFactory<edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NBasicPattern_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NBasicPattern_c> {
		/**
		 * Maps positions 0 to 3 straight onto the four children and takes annotations[0] as the
		 * location, with no length checks.
		 */
		public final edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NBasicPattern_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0(children[0], children[1], children[2], children[3], annotations[0]);
		}
		
		/**
		 * Curried function type: a FunctionTypeRep with four positional parameters and a named
		 * location, applied in turn to Identifier_c, LParen_t, PatternList_c, RParen_t, Location,
		 * and finally the result BasicPattern_c.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PatternList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_66_0";
		}
	}
	
}
