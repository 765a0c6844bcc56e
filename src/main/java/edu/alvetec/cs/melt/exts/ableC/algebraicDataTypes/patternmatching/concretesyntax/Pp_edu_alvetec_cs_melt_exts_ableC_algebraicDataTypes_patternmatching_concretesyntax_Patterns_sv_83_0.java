/*
 * Models a concrete-syntax pattern written as 'when' '(' expression ')' and turns it into an
 * abstract PpatternWhen through its ast synthesized attribute. The four children are stored as
 * given, possibly unevaluated, and the typed getters force each one on first access and cache the
 * result back into its field. Static tables hold the attribute equations shared by every instance,
 * and initProductionAttributeDefinitions must run before any node is asked for ast. Factory and
 * Prodleton build instances from positional arrays or from reflected ASTs; reify first checks the
 * result type, the child count and the single location annotation.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

import common.DecoratedNode;
import common.Node;
import common.RTTIManager;
import common.Thunk;

import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PpatternWhen;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0 extends NBasicPattern_c {
	/**
	 * Child indices: the When token is 0, the left paren 1, the expression e 2 and the right paren
	 * 3. getChild, getChildLazy, the child arrays and reify all follow this order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only slot 2 names a type because e is the only nonterminal child. The three token slots stay
	 * null.
	 */
	public static final String[] childTypes = new String[] {null, null, "edu:umn:cs:melt:ableC:concretesyntax:Expr_c", null};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Only row 2 gets an array, in the static block below, because only the
	 * Expr_c child takes inherited attributes; the token rows stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by NExpr_c's inherited-attribute count so equations for e can be stored under that
		// nonterminal's own attribute indices.
		childInheritedAttributes[2] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c.num_inh_attrs];
	}
	
	// Constructor for abstract nodes
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cWhen, final Object cLParen, final Object c_e, final Object cRParen, final Object location) {
		// Only isUniqueInvocation and location are passed to the supertype. The children are kept
		// exactly as passed, and any of them may still be thunks that the getters below force
		// later.
		super(isUniqueInvocation, location);
		childWhen = cWhen;
		childLParen = cLParen;
		child_e = c_e;
		childRParen = cRParen;
	}
	/**
	 * The shorter constructors chain down to the full one, with isUniqueInvocation defaulting to
	 * false and origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0(final NOriginInfo origin, final Object cWhen, final Object cLParen, final Object c_e, final Object cRParen, final Object location) {
		this(origin, false, cWhen, cLParen, c_e, cRParen, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0(final boolean isUniqueInvocation, final Object cWhen, final Object cLParen, final Object c_e, final Object cRParen, final Object location) {
		this(null, isUniqueInvocation, cWhen, cLParen, c_e, cRParen, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0(final Object cWhen, final Object cLParen, final Object c_e, final Object cRParen, final Object location) {
		this(null, cWhen, cLParen, c_e, cRParen, location);
	}
	private Object childWhen;
	/**
	 * Forces the stored child through common.Util.demand, casts it to the token type and writes it
	 * back, so later calls reuse the forced value. If the runtime type is wrong, the cast throws
	 * ClassCastException on first access.
	 */
	public final TWhen_t getChild__G_3() {
		final TWhen_t result = (TWhen_t)common.Util.demand(childWhen);
		childWhen = result;
		return result;
	}
	private Object childLParen;
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t)common.Util.demand(childLParen);
		childLParen = result;
		return result;
	}
	private Object child_e;
	/**
	 * Same force-and-cache step as the token getters. Attribute equations read e's decorated form
	 * from the DecoratedNode, not from this field.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c getChild_e() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c)common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	private Object childRParen;
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t)common.Util.demand(childRParen);
		childRParen = result;
		return result;
	}
	
	// Polymorphic access to the children
	public Object getChild(final int index) {
		// Forces the child, unlike getChildLazy. Any index outside 0 to 3 returns null instead of
		// throwing.
		switch(index) {
		case 0: return getChild__G_3();
		case 1: return getChild__G_2();
		case 2: return getChild_e();
		case 3: return getChild__G_0();
		default: return null;
		}
	}
	
	/**
	 * Returns each field as currently stored: a thunk until the matching typed getter has run
	 * once, and the forced value after that.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return childWhen;
		case 1: return childLParen;
		case 2: return child_e;
		case 3: return childRParen;
		default: return null;
		}
	}
	
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}
	
	
	/**
	 * These lookups index shared static tables, so every node of this production sees the same
	 * equations. An out-of-range index throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Builds an undecorated copy. The tokens and location are reused as held, while e is taken
	 * from the context's undecorated view of child 2 rather than from this node's own field.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0(this.childWhen, this.childLParen, context.childUndecoratedLazy(2), this.childRParen, this.anno_silver_core_location);
	}
	
	/**
	 * This production never forwards. evalForward throws, so callers must check hasForward before
	 * asking for a forward.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0 erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0";
	}
	
	/**
	 * Every instance reports the BasicPattern_c nonterminal type, the same type reify unifies its
	 * requested result type against.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c");
	}
	
	public static final class Factory extends common.NodeFactory<NBasicPattern_c> {
		/**
		 * Children must arrive in index order 0 to 3, with the location value at annotations[0].
		 */
		public final NBasicPattern_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0(children[0], children[1], children[2], children[3], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Curried signature: a function of four positional arguments plus the named argument
			// location, applied in turn to When_t, LParen_t, Expr_c, RParen_t and Location, and
			// yielding BasicPattern_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:When_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c"));
		}
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0"; }
	}
	/**
	 * One shared runtime descriptor; getProdleton returns this same object for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0> getProdleton() { return prodleton; }
	
	public static final common.NodeFactory<NBasicPattern_c> factory = new Factory();
	
		public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0> {
			/**
			 * Rebuilds a node from generic ASTs in a fixed order. First the result type must unify
			 * with BasicPattern_c. Then exactly four child ASTs are required, and the annotation
			 * names must equal exactly the single location name. Each child and the annotation are
			 * then reified against their expected types.
			 */
			public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
				// The name and AST arrays are parallel. This check runs only when Java assertions
				// are enabled.
				assert annotationNames.length == annotationASTs.length;
				int locationIndex = 0;
				final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c");
				if(!common.TypeRep.unify(resultType, givenType))
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0 AST.");
				if(childASTs.length != 4)
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0 expected 4 child(ren), but got " + childASTs.length + ".");
				final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
				if(!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				Object cWhen = null;
				// A failure here is rethrown with the production name, the child's name, the child
				// count 4 and index 0, so the error shows which child failed. The three later
				// children repeat this with indices 1, 2 and 3.
				try {
					cWhen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:When_t"), childASTs[0]);
				} catch(final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0", "_G_3", 4, 0, e);
				}
				Object cLParen = null;
				try {
					cLParen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
				} catch(final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0", "_G_2", 4, 1, e);
				}
				Object childE = null;
				try {
					childE = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[2]);
				} catch(final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0", "e", 4, 2, e);
				}
				Object cRParen = null;
				try {
					cRParen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]);
				} catch(final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0", "_G_0", 4, 3, e);
				}
				Object location = null;
				try {
					// Index 0 exists because the name check above required exactly one annotation.
					location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				} catch(final common.exceptions.SilverException e) {
					throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0", "silver:core:location", e);
				}
				return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0(cWhen, cLParen, childE, cRParen, location);
			}
			public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0 constructDirect(final Object[] children, final Object[] annos) {
				// counter walks the children 0 to 3, then resets to 0 for the annotations. No
				// lengths are checked, so arrays shorter than four children or one annotation
				// throw ArrayIndexOutOfBoundsException.
				int counter = 0;
				final Object cWhen = children[counter];
				counter++;
				final Object cLParen = children[counter];
				counter++;
				final Object childE = children[counter];
				counter++;
				final Object cRParen = children[counter];
				counter++;
				counter = 0;
				final Object location = annos[counter];
				counter++;
				return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0(cWhen, cLParen, childE, cRParen, location);
			}
			public String getName() {
				return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_83_0";
			}
			public String getTypeUnparse() {
				return " => top::BasicPattern_c ::= 'when' '(' e::Expr_c ')' ";
			}
			public common.RTTIManager.Nonterminalton<NBasicPattern_c> getNonterminalton() {
				return NBasicPattern_c.nonterminalton;
			}
			public int getChildCount() {
				return 4;
			}
			public int getAnnoCount() {
				return 1;
			}
			public String[] getOccursInh() {
				return occurs_inh;
			}
			
			public String[] getChildTypes() {
				return childTypes;
			}
			
			public common.Lazy[][] getChildInheritedAttributes() {
				return childInheritedAttributes;
			}
			
		}
	
	/**
	 * Stores the ast equation into the shared table. Until this runs, getSynthesized returns null
	 * at that index for every node of this production.
	 */
	static void initProductionAttributeDefinitions() {
		// The ast is a PpatternWhen built from e's own ast, read lazily from the decorated child,
		// together with a location thunk. Neither is computed until the abstract pattern demands
		// it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_BasicPattern_c] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			
			// The thunk recovers the undecorated term behind context, casts it to
			// silver.core.Alocation and reads its location annotation. Because of the thunk, this
			// lookup runs only if the location is actually used.
			return new PpatternWhen(false, context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c), (new Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })));
		}};
		
	}
	
}
