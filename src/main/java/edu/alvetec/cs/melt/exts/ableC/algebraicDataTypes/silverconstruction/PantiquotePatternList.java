/*
 * Represents a Pattern tree node that holds a single Expr child and a location annotation, and
 * pretty-prints as the child's unparsed text wrapped in "$PatternList{" and "}". The attribute
 * tables are static arrays shared by every instance and sized from counts in Init.
 * initProductionAttributeDefinitions installs the pp equation, so it must run before pp is
 * requested. Nodes are built directly, through Factory, or by Prodleton.reify after it checks the
 * AST's type, child count and annotations. The child may be stored lazily, and getChild_e swaps it
 * for its forced value on first access.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.NPattern;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PantiquotePatternList extends NPattern {
	/**
	 * Position of the single Expr child; it serves as the switch key in the child accessors and as
	 * the child slot the pp equation reads unparse from.
	 */
	public static final int i_e = 0;
	/**
	 * Child type names by position; the single entry agrees with getNumberOfChildren,
	 * getChildCount and the child count that reify requires.
	 */
	public static final String[] childTypes = {
		"silver:compiler:definition:core:Expr"
		};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_antiquotePatternList;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots are keyed by the Pattern nonterminal's synthesized-attribute numbers; only the pp slot
	 * is assigned in this class, and that happens in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block gives row 0 room for every inherited attribute of Expr,
	 * indexed by attribute number.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
	}
	
	/**
	 * Target of every other overload; the location is handed to the superclass, and the child is
	 * stored unforced until getChild_e is called.
	 */
	public PantiquotePatternList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_e = c_e;
	}
	public PantiquotePatternList(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}
	public PantiquotePatternList(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}
	/**
	 * Two-argument form; new PantiquotePatternList(e, loc) passes through this(null, e, loc) to
	 * this(null, false, e, loc), so origin is null and isUniqueInvocation is false.
	 */
	public PantiquotePatternList(final Object c_e, final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}
	
	private Object child_e;
	/**
	 * Demands child_e and overwrites the field with the result, so the evaluation happens once and
	 * later reads return the cached Expr.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr)common.Util.demand(child_e);
		child_e = result;
		return (NExpr)result;
	}
	/**
	 * Index 0 gives the forced child; every other index falls through to null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_e:
				return getChild_e();
		}
		return null;
	}
	/**
	 * Returns the raw field, which is still the pending value if getChild_e has not been called
	 * yet.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_e:
				return child_e;
		}
		return null;
	}
	/**
	 * With no cases in the switch, every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	
	
	public common.Lazy getSynthesized(final int index) { return  synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	// Undecorate
	public common.Node evalUndecorate(final common.DecoratedNode context) { return new PantiquotePatternList(context.childUndecoratedLazy(0), anno_silver_core_location); }
	// Forwarding
	public boolean hasForward() { return true; }
	public common.Node evalForward(final common.DecoratedNode context) {
		return (common.Node)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("TODO: forward value for antiquotePatternList")));
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquotePatternList"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"); }
	
	/**
	 * Defines pp: for a child that unparses to x, the result is cat(cat(text("$PatternList{"),
	 * pp(text(x))), text("}")) and renders as $PatternList{x}. The middle piece is a Thunk, so the
	 * child's unparse attribute is evaluated only when that piece is forced.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("$PatternList{")), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() {
					return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new silver.langutil.pp.Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))}, null);
				}})), new silver.langutil.pp.Ptext(false, new common.StringCatter("}")));
			}
		};
	}
	/**
	 * Rebuilds this production from a generic AST; mismatches in result type, child count or
	 * annotation names throw before any child is reified.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PantiquotePatternList> {
		public PantiquotePatternList reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern");
			
			// The requested type has to unify with Pattern, or a SilverError reports the requested
			// and found types.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquotePatternList AST.");
			}
			
			// Only one child AST is allowed; zero children, for example, fail with "expected 1
			// child(ren), but got 0."
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquotePatternList expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[] { "silver:core:location", };
			
			// The comparison is positional and exact, so an empty, reordered or duplicated
			// annotation list fails unless it is exactly the one location name.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquotePatternList expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			final Object c_e;
			Object a_silver_core_location;
			
			// Reifying the child as Expr: a failure is wrapped with the production name, child
			// name e and index 0 to pinpoint the failing child.
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
				a_silver_core_location = null;
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquotePatternList", "" + "e", 1, i_e, e);
			}
			// The location annotation is converted in its own try block, so its failure becomes an
			// AnnotationReifyTraceException rather than a child trace.
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquotePatternList", "silver:core:location", e);
			}
			
			return new PantiquotePatternList(c_e, a_silver_core_location);
		}
		
		/**
		 * Takes the first entry of each array, with counter reset to 0 between them; arrays
		 * shorter than one element throw ArrayIndexOutOfBoundsException, and longer ones have
		 * their extra entries ignored.
		 */
		public PantiquotePatternList constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			
			counter = 0;
			final Object c_e = children[counter++];
			
			counter = 0;
			final Object a_silver_core_location = annos[counter++];
			
			return new PantiquotePatternList(c_e, a_silver_core_location);
		}
		
		public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquotePatternList"; }
		public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
		public String getTypeUnparse() { return "top::Pattern ::= e::Expr "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public common.RTTIManager.Prodleton<PantiquotePatternList> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PantiquotePatternList> prodleton = new Prodleton();
	public static final common.NodeFactory<NPattern> factory = new Factory();
	public final static class Factory extends common.NodeFactory<NPattern> {
		/**
		 * Positional construction from children[0] and annotations[0]; the origin context is not
		 * used.
		 */
		public final NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PantiquotePatternList(children[0], annotations[0]);
		}
		
		/**
		 * Type of the constructor viewed as a function: one positional Expr plus a named location
		 * annotation of type Location, yielding Pattern.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location",}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"));
		}
		
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:antiquotePatternList"; }
	}
}
