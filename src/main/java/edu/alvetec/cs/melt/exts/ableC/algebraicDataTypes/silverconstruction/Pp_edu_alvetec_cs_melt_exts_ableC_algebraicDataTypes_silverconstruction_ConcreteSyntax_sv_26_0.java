/*
 * Defines a syntax-tree node for a production with four children, an antiquote token, '{', an
 * expression e and '}', plus a location annotation. Children are kept as possibly lazy objects,
 * and the typed getters force them on first use and cache the result back into the field.
 * Attribute equations live in static Lazy tables shared by every instance.
 * initProductionAttributeDefinitions fills the ast slot, so it must run before that attribute is
 * demanded. The nested Prodleton rebuilds a node from reflective AST values after checking type,
 * arity and annotations, while Factory and constructDirect build one straight from arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.Util;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NExprClause_c;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

/**
 * Production for an ExprClause_c of the form '$ExprClauses' '{' e::Expr '}', whose ast is an
 * antiquoteExprClauses built from the undecorated child e and the location of this tree.
 */
@SuppressWarnings("all")
public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0 extends /*Nonterminal*/NExprClause_c {
	/**
	 * Each child is held as Object so it can be either an unforced thunk or an already demanded
	 * value; the matching getter replaces a thunk with its result.
	 */
	private Object child_antiquoteExprClauses;
	/**
	 * Each child has a position: 0 for the antiquote token, 1 for '{', 2 for e, 3 for '}'.
	 * getChild, getChildLazy, childInheritedAttributes and the childASTs order in reify all use
	 * this numbering, so reordering children means changing all of them together.
	 */
	public static final int i__G_3 = 0;
	private Object child_lCurly;
	public static final int i__G_2 = 1;
	private Object child_e;
	public static final int i_e = 2;
	private Object child_rCurly;
	public static final int i__G_0 = 3;
	/**
	 * Only index 2 names a type, because e is the one nonterminal child; the three terminal
	 * positions are null.
	 */
	public static final String[] childTypes = {null, null, /*Nonterminalhere*/"silver:compiler:definition:core:Expr", null};
	/**
	 * This count from Init sizes occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars, so all four always have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.num_local_attrs];
	/**
	 * These tables are static and shared by every instance, indexed by the nonterminal's attribute
	 * numbering. An entry left null has no equation defined by this class.
	 */
	public static final /*autocycle*/Lazy[] forwardInheritedAttributes = new Lazy[/*Nonterminal*/NExprClause_c.num_inh_attrs];
	@SuppressWarnings("unchecked") public static final /*autocycle*/Lazy[] synthesizedAttributes = (Lazy[])new Lazy[/*Nonterminal*/NExprClause_c.num_syn_attrs];
	/**
	 * There is one outer slot per child. Only slot 2 gets an inner array, in the static block
	 * below, so getChildInheritedAttributes returns null for the terminal children 0, 1 and 3.
	 */
	public static final /*autocycle*/Lazy[][] childInheritedAttributes = new Lazy[4][];
	@SuppressWarnings("unchecked") public static final /*autocycle*/Lazy[] localAttributes = (Lazy[])new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.num_local_attrs];
	@SuppressWarnings("unchecked") public static final /*autocycle*/Lazy[][] localInheritedAttributes = (Lazy[][])new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.num_local_attrs][];
	static{
		// Sized by NExpr's inherited-attribute count, so the expression child can receive an
		// equation for any of its inherited attributes.
		childInheritedAttributes[2] = new Lazy[/*Nonterminal*/NExpr.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.num_local_attrs];
	/**
	 * Convenience form that delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0(final Object c_antiquoteExprClauses, final Object c_lCurly, final Object c_e, final Object c_rCurly, final Object a_silver_core_location){
		this(null, c_antiquoteExprClauses, c_lCurly, c_e, c_rCurly, a_silver_core_location);
	}
	/**
	 * Only the location goes to the superclass. The four children are stored exactly as given and
	 * nothing is forced here.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0(final NOriginInfo origin, final Object c_antiquoteExprClauses, final Object c_lCurly, final Object c_e, final Object c_rCurly, final Object a_silver_core_location){
		super(a_silver_core_location);
		this.child_antiquoteExprClauses = c_antiquoteExprClauses;
		this.child_lCurly = c_lCurly;
		this.child_e = c_e;
		this.child_rCurly = c_rCurly;
	}
	/**
	 * Util.demand forces a thunk and the write-back caches the value, so later calls skip
	 * evaluation. After the first call getChildLazy also sees the forced value rather than the
	 * thunk.
	 */
	public final TAntiquoteExprClauses_t getChild__G_3(){
		final TAntiquoteExprClauses_t result = (TAntiquoteExprClauses_t)common.Util.demand(this.child_antiquoteExprClauses);
		this.child_antiquoteExprClauses = result;
		return result;
	}
	public final TLCurly_t getChild__G_2(){
		final TLCurly_t result = (TLCurly_t)common.Util.demand(this.child_lCurly);
		this.child_lCurly = result;
		return result;
	}
	public final /*Nonterminalhere*/NExpr getChild_e(){
		final /*Nonterminalhere*/NExpr result = (/*Nonterminalhere*/NExpr)common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	public final TRCurly_t getChild__G_0(){
		final TRCurly_t result = (TRCurly_t)common.Util.demand(this.child_rCurly);
		this.child_rCurly = result;
		return result;
	}
	/**
	 * Forces the requested child through its typed getter. An index outside 0..3 yields null
	 * rather than an exception.
	 */
	public Object getChild(final int index){
		switch (index){
			case 0:
				return this.getChild__G_3();
			case 1:
				return this.getChild__G_2();
			case 2:
				return this.getChild_e();
			case 3:
				return this.getChild__G_0();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, so the result is a thunk or a value depending
	 * on whether the typed getter has already run.
	 */
	public Object getChildLazy(final int index){
		switch (index){
			case 0:
				return this.child_antiquoteExprClauses;
			case 1:
				return this.child_lCurly;
			case 2:
				return this.child_e;
			case 3:
				return this.child_rCurly;
			default:
				return null;
		}
	}
	public final int getNumberOfChildren(){
		return 4;
	}
	/**
	 * A plain lookup in the shared static table. An out-of-range index throws
	 * ArrayIndexOutOfBoundsException, and an unset slot returns null.
	 */
	public /*autocycle*/Lazy getSynthesized(final int index){
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.synthesizedAttributes[index];
	}
	public /*autocycle*/Lazy[] getLocalInheritedAttributes(final int key){
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.localInheritedAttributes[key];
	}
	public /*autocycle*/Lazy[] getChildInheritedAttributes(final int key){
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.childInheritedAttributes[key];
	}
	/**
	 * No forward exists, so evalForward is reached only if a caller ignores this answer, and it
	 * then always throws.
	 */
	public boolean hasForward(){
		return false;
	}
	public common.Node evalForward(final DecoratedNode context){
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0"+" erroneously claimed to forward");
	}
	public /*autocycle*/Lazy getForwardInheritedAttributes(final int index){
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.forwardInheritedAttributes[index];
	}
	public /*autocycle*/Lazy getLocal(final int key){
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs(){
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.num_local_attrs;
	}
	@Override
 public final String getNameOfLocalAttr(final int index){
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.occurs_local[index];
	}
	public String getName(){
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0";
	}
	/**
	 * Forces every child in order 0 to 3, which caches them as a side effect, and unifies each
	 * one's runtime type with its expected base type. The first failure is wrapped in a
	 * TraceException that names the child. If all four match, the result is the ExprClause_c type.
	 */
	public final common.TypeRep getType(){
		try{
			if(!common.TypeRep.unify(new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquoteExprClauses_t"), common.Reflection.getType(this.getChild__G_3()))){
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e){
			throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0"+"'", e);
		}
		try{
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), common.Reflection.getType(this.getChild__G_2()))){
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e){
			throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0"+"'", e);
		}
		try{
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Expr"), common.Reflection.getType(this.getChild_e()))){
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e){
			throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0"+"'", e);
		}
		try{
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), common.Reflection.getType(this.getChild__G_0()))){
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e){
			throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0"+"'", e);
		}
		return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:ExprClause_c");
	}
	/**
	 * One shared Prodleton instance serves this production's runtime type information;
	 * getProdleton returns it.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0> prodleton = new Prodleton();
	public static final class Prodleton extends /*Prodleton*/RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0>{
		/**
		 * Checks run in a fixed order: the result type must unify with ExprClause_c, there must be
		 * exactly 4 child ASTs, and the annotation names must match exactly. Each child is then
		 * reified against its expected type, and the location last. Any failure stops the build
		 * before a node is created.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs){
			// This check runs only when JVM assertions are enabled; otherwise mismatched lengths
			// surface later as an index error on annotationASTs.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			{
				final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:ExprClause_c");
				if(!common.TypeRep.unify(resultType, givenType)){
					throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0"+" AST.");
				}
			}
			if(childASTs.length != 4){
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0"+" expected 4 child(ren), but got "+childASTs.length+".");
			}
			
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals compares length and order, so an empty array is rejected. So is a
			// repeated name such as {"silver:core:location","silver:core:location"}.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)){
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0"+" expected "+common.Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");
			}
			Object c_antiquoteExprClauses = null;
			try{
				c_antiquoteExprClauses = common.Reflection.reify(rules, (new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquoteExprClauses_t")), childASTs[0]);
			} catch (common.exceptions.SilverException e){
				// The trace records the production name, the child name, the total of 4 children
				// and the failing index 0, so errors point at the exact child.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0", "_G_3", 4, 0, e);
			}
			Object c_lCurly = null;
			try{
				c_lCurly = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), childASTs[1]);
			} catch (common.exceptions.SilverException e){
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0", "_G_2", 4, 1, e);
			}
			Object c_e = null;
			try{
				c_e = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[2]);
			} catch (common.exceptions.SilverException e){
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0", "e", 4, 2, e);
			}
			Object c_rCurly = null;
			try{
				c_rCurly = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), childASTs[3]);
			} catch (common.exceptions.SilverException e){
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0", "_G_0", 4, 3, e);
			}
			Object a_silver_core_location = null;
			try{
				// Reads annotationASTs[0]. This is sound only because the name check above has
				// fixed the array to a single location entry.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e){
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0", "silver:core:location", e);
			}
			// Uses the constructor without an origin, so a reified node gets a null origin.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0(c_antiquoteExprClauses, c_lCurly, c_e, c_rCurly, a_silver_core_location);
		}
		/**
		 * Reads children[0..3] and then annos[0]. The counter is reset to 0 between the two
		 * arrays, and neither length is checked, so a shorter array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0 constructDirect(final Object[] children, final Object[] annos){
			int counter;
			counter = 0;
			final Object c_antiquoteExprClauses = children[counter];
			counter++;
			final Object c_lCurly = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_rCurly = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0(c_antiquoteExprClauses, c_lCurly, c_e, c_rCurly, a_silver_core_location);
		}
		public String getName(){
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0";
		}
		/**
		 * Returns the shared descriptor of the ExprClause_c nonterminal that this production
		 * builds.
		 */
		public RTTIManager.Nonterminalton<NExprClause_c> getNonterminalton(){
			return NExprClause_c.nonterminalton;
		}
		/**
		 * A readable signature used for display, listing the four children in the same order as
		 * the index constants.
		 */
		public String getTypeUnparse(){
			return " => top::ExprClause_c ::= '$ExprClauses' silver:compiler:definition:core:LCurly_t e::Expr silver:compiler:definition:core:RCurly_t ";
		}
		public int getChildCount(){
			return 4;
		}
		/**
		 * Matches the single location annotation that reify requires.
		 */
		public int getAnnoCount(){
			return 1;
		}
		public String[] getOccursInh(){
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.occurs_inh;
		}
		public String[] getChildTypes(){
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes(){
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0> getProdleton(){
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.prodleton;
	}
	/**
	 * Installs the ast equation into its slot in the shared synthesizedAttributes table. Until
	 * this runs, that slot is null and getSynthesized returns null for it.
	 */
	static void initProductionAttributeDefinitions(){
		// The ast of this tree is a PantiquoteExprClauses node built from the undecorated
		// expression child and this tree's location.
		Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0.synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_ExprClause_c] = new Lazy() {
			
			@Override
			public final Object eval(final DecoratedNode context){
				final common.OriginContext originCtx = context.originCtx;
				
				// Thunk.transformUndecorate wraps the decorated child at i_e lazily, and the
				// location is also a Thunk. Neither is computed until the new node demands it.
				return new PantiquoteExprClauses(Thunk.transformUndecorate(context.childDecoratedLazy(i_e)), new Thunk(new Thunk.Evaluable<Object>() {
					
					// Location of this tree, taken from a fresh undecorated copy
					@Override
					public final Object eval(){
						// Pnew.invoke builds the copy under a fresh OriginContext rooted at
						// context.undecorate(). The result is cast to Alocation so that its
						// location annotation can be read.
						return ((Alocation)Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location(); 
						
					}
				}));
			}
		};
	}
	/**
	 * One shared Factory instance builds nodes of this production from positional arrays.
	 */
	public static final NodeFactory<NExprClause_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NExprClause_c>{
		/**
		 * The origin context is not passed on. children[0..3] and annotations[0] map positionally
		 * onto the constructor, in the same order as constructDirect.
		 */
		public final NExprClause_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations){
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0(children[0], children[1], children[2], children[3], annotations[0]);
		}
		public final common.AppTypeRep getType(){
			// Builds a curried function type: a FunctionTypeRep with 4 positional parameters and
			// one named "location" is applied in turn to the four child types, then to Location,
			// and finally to the ExprClause_c result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquoteExprClauses_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:ExprClause_c"));
		}
		/**
		 * Returns the same full production name that getName reports.
		 */
		public final String toString(){
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:"+"p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_26_0";
		}
	}
}
