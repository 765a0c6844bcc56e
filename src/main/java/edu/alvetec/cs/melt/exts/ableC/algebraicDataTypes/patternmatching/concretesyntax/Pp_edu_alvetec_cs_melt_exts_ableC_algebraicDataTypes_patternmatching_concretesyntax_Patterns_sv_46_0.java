/*
 * Represents one concrete-syntax pattern form: a node holding a PatternNEVER_t token, a nested
 * Pattern_c and a closing ']' token, plus a location annotation. Nodes are built either directly
 * through the constructors and Factory, or from a reflected AST through Prodleton.reify, which
 * checks the AST's shape before it calls a constructor. Children are stored as given and are
 * forced on first access by the getChild accessors, which cache the result in place. The attribute
 * tables are static and shared by every node of the production, and
 * initProductionAttributeDefinitions fills the ast entry; until it runs, that entry is null. The
 * production never forwards.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

import common.NodeFactory;

import edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Extends NPattern_c, so a node of this production can stand wherever a Pattern_c is expected, and
 * getType reports that nonterminal's name.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0 extends NPattern_c 
{
	/**
	 * Child-slot indices run opposite to the names: _G_2 is slot 0 (the PatternNEVER_t token) and
	 * _G_0 is slot 2 (the bracket). getChild and getChildLazy use the same mapping.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only slot 1 names a nonterminal type. The null entries mark the two token slots.
	 */
	public static final String[] childTypes = new String[]{null, "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c", null};
	/**
	 * Sizes every per-local table below, so any key passed to the local lookups must stay below
	 * this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers. An entry stays null unless a
	 * definition is installed, as initProductionAttributeDefinitions does for ast.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPattern_c.num_syn_attrs];
	/**
	 * One row per child slot. Only row 1 is allocated in the static block, so rows 0 and 2, the
	 * tokens, stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPattern_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.num_local_attrs];
	static {
		// Sized by the inherited-attribute count of NPattern_c, because the slot-1 child is a
		// Pattern_c.
		childInheritedAttributes[1] = new common.Lazy[NPattern_c.num_inh_attrs];
	}
	/**
	 * Each child field first holds whatever the caller passed, and its getChild accessor later
	 * overwrites it with the demanded value.
	 */
	private Object childPatternNever;
	private Object childPattern;
	private Object childBracket;
	/**
	 * Stores the three children without forcing them and hands the uniqueness flag and location
	 * annotation to NPattern_c.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object patternNever, final Object pattern, final Object bracket, final Object location) {
		super(isUniqueInvocation, location);
		this.childPatternNever = patternNever;
		this.childPattern = pattern;
		this.childBracket = bracket;
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0(final NOriginInfo origin, final Object patternNever, final Object pattern, final Object bracket, final Object location) {
		this(origin, false, patternNever, pattern, bracket, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0(final boolean isUniqueInvocation, final Object patternNever, final Object pattern, final Object bracket, final Object location) {
		this(null, isUniqueInvocation, patternNever, pattern, bracket, location);
	}
	/**
	 * Shortest form, used by evalUndecorate, reify, constructDirect and Factory. It passes a null
	 * origin and an isUniqueInvocation of false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0(final Object patternNever, final Object pattern, final Object bracket, final Object location) {
		this(null, patternNever, pattern, bracket, location);
	}
	public final TPatternNEVER_t getChild__G_2() {
		// The demanded value is written back into the field, so later calls and getChildLazy see
		// the result of demand rather than the original argument.
		TPatternNEVER_t tmpResult = (TPatternNEVER_t) common.Util.demand(childPatternNever);
		childPatternNever = tmpResult;
		return tmpResult;
	}
	public final NPattern_c getChild__G_1() {
		NPattern_c tmpResult = (NPattern_c) common.Util.demand(childPattern);
		childPattern = tmpResult;
		return tmpResult;
	}
	public final TRBracket_t getChild__G_0() {
		TRBracket_t tmpResult = (TRBracket_t) common.Util.demand(childBracket);
		childBracket = tmpResult;
		return tmpResult;
	}
	@Override
	public Object getChild(int index) {
		// Maps the positional index to the _G accessors, whose names run in reverse order. Any
		// index outside 0 to 2 yields null rather than an exception.
		switch (index) {
			case 0:
				return this.getChild__G_2();
			case 1:
				return this.getChild__G_1();
			case 2:
				return this.getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		// Returns the field as it stands: the constructor argument until getChild has run for that
		// slot, and the demanded value afterwards.
		switch (index) {
			case 0:
				return this.childPatternNever;
			case 1:
				return this.childPattern;
			case 2:
				return this.childBracket;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(int index) {
		// No child has a declaration site, so every index, valid or not, gives null.
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Reads the shared static table. An index at or beyond NPattern_c.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(int index) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.synthesizedAttributes[index];
	}
	/**
	 * key must be below num_local_attrs. No row of this table is allocated in this class.
	 */
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.localInheritedAttributes[key];
	}
	/**
	 * key is a child slot. Only key 1 has a row here, so 0 and 2 give null.
	 */
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.childInheritedAttributes[key];
	}
	public common.Node evalUndecorate(common.DecoratedNode context) {
		// Rebuilds an undecorated copy that reuses this node's two token children and location.
		// Slot 1 is taken from the decorated context, so the nested pattern comes back undecorated
		// as well. The copy has no origin and an isUniqueInvocation of false.
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0(this.childPatternNever, context.childUndecoratedLazy(1), this.childBracket,  this.anno_silver_core_location);
	}
	public boolean hasForward() {
		// Because this returns false, evalForward below has no forward to build and throws
		// SilverInternalError if called.
		return false;
	}
	public common.Node evalForward(common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0 erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.localIsForward[key];
	}
	public common.Lazy getLocal(int key) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(int key) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.num_local_attrs;
	}
	/**
	 * occurs_local is created with num_local_attrs null entries and is not filled in this class.
	 */
	public final String getNameOfLocalAttr(int index) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0";
	}
	public final common.TypeRep getType() {
		// Builds a new BaseTypeRep on each call. The Pattern_c name it uses is also the type that
		// reify checks resultType against.
		return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");
	}
	/**
	 * Installs the ast definition into the shared synthesized table. Because the table is static,
	 * one call covers every node of this production.
	 */
	static void initProductionAttributeDefinitions() {
		// This production only exists in the concrete syntax, so asking for its AST is an error.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The value comes from invoking Perror with a fixed message, and only when ast is
				// actually demanded on a node, not when the node is built.
				return common.Util.<Object>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("shouldn't occur in parse tree!")));
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0> {
		/**
		 * Checks run in this order: result type, child count, annotation names, then each child
		 * and the annotation are reified against their declared types. The first failure throws,
		 * so no node is built from a partly valid AST.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled. The matching lengths let
			// annotationASTs[0] line up with the name checked below.
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			Object childPatternNever = null;
			Object childPattern = null;
			Object childBracket = null;
			Object currentAnno = null;
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");
			// Fails when the requested resultType does not unify with Pattern_c, so asking for any
			// other nonterminal gives a SilverError naming both types.
			if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0 AST.");
			// Exactly three child ASTs are required. With two, for example, the message ends
			// "expected 3 child(ren), but got 2."
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals compares both length and order, so the names must be exactly the
			// single location entry. An empty list or an extra annotation is rejected before
			// annotationASTs[0] is read.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			try {
				// Each child is reified against its slot's declared type. A failure is rethrown as
				// ChildReifyTraceException carrying the production name, the child name, the child
				// count 3 and the slot index, here 0.
				childPatternNever = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PatternNEVER_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0", "_G_2", 3, 0, e);
			}
			try {
				childPattern = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0", "_G_1", 3, 1, e);
			}
			try {
				childBracket = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0", "_G_0", 3, 2, e);
			}
			try {
				// The location annotation is reified last. A failure carries the annotation name
				// instead of a slot index.
				currentAnno = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0", "silver:core:location", e);
			}
			// The reified values go into the slots in AST order through the constructor without an
			// origin.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0(childPatternNever, childPattern, childBracket, currentAnno);
		}

		/**
		 * Makes no length or type checks. children needs at least three entries in slot order and
		 * annos at least one, the location, or an ArrayIndexOutOfBoundsException follows. Wrong
		 * types surface only later, as a ClassCastException in the getChild accessors.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object childPatternNever = children[counter++];
			Object childPattern = children[counter++];
			Object childBracket = children[counter++];

			// The counter is reset because annotations are read from the start of their own array.
			counter = 0;
			Object currentAnno = annos[counter++];

		  return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0(childPatternNever, childPattern, childBracket, currentAnno);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0";
		}
		public common.RTTIManager.Nonterminalton<NPattern_c> getNonterminalton() {
			return NPattern_c.nonterminalton;
		}
		public String getTypeUnparse() {
			return " => top::Pattern_c ::= PatternNEVER_t Pattern_c ']' ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			// One annotation, the location, matching expectedAnnotationNames in reify.
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0> getProdleton() {
		 return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.prodleton;
	}
	/**
	 * Shared single instances: getProdleton returns this prodleton, and factory builds nodes from
	 * argument arrays.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.Prodleton();
	public static final NodeFactory<NPattern_c> factory = new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0.Factory();
public static final class Factory extends NodeFactory<NPattern_c> {
	/**
	 * originCtx is not used. The children go in slot order 0 to 2, and annotations[0] becomes the
	 * location.
	 */
	public final NPattern_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0(children[0], children[1], children[2], annotations[0]);
	}
	public final common.AppTypeRep getType() {
		// Built as nested applications to a function type of three positional children with one
		// named annotation, location. The type arguments are supplied in the order PatternNEVER_t,
		// Pattern_c, RBracket_t, Location and finally Pattern_c, the same nonterminal that the
		// production's getType reports.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"location"}),new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PatternNEVER_t")),new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c")),new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")),new common.BaseTypeRep("silver:core:Location")),new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"));
	}
	public final String toString() {
		// Returns the same qualified name as getName on the production and its Prodleton.
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_46_0";
	}
}
}
