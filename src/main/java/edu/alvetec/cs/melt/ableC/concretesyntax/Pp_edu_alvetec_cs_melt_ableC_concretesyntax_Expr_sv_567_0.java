/*
 * Builds a string-literal tree node whose one child is a StringConstant_t token, and defines its
 * ast attribute as that token's lexeme. A node can be made in three ways: through the
 * constructors, through Factory.invoke from positional arrays, or through Prodleton.reify. reify
 * checks a reflected AST's type, child count and annotation names before it rebuilds the child and
 * the location. The child is stored unforced, and getChild_s caches the forced token back into the
 * field. The attribute tables are static and shared by every node, so
 * initProductionAttributeDefinitions has to fill the ast slot before that attribute is read.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 extends NStringLiteral_c {
	/**
	 * Position of child s, used by the ast definition to fetch the token from the decorated
	 * context.
	 */
	public static final int i_s = 0;
	public static final String[] childTypes = { null };
	/**
	 * Taken from Init, this count sizes all four local-attribute arrays below, so their indices
	 * share one range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Class-wide tables shared by every node of this production, sized by the nonterminal's
	 * inherited and synthesized attribute counts.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStringLiteral_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStringLiteral_c.num_syn_attrs];
	/**
	 * One row per child; row 0 starts out null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the child as passed in, possibly unevaluated, until getChild_s replaces it with the
	 * forced token.
	 */
	private Object child_s;

	/**
	 * The origin argument is not kept; only the location annotation is handed to the
	 * NStringLiteral_c constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(final NOriginInfo origin, final Object c_s, final Object a_silver_core_location) {
		super(a_silver_core_location);

		child_s = c_s;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(final Object c_s, final Object a_silver_core_location) {
		this(null, c_s, a_silver_core_location);
	}

	/**
	 * Util.demand forces a possibly lazy child, and writing the result back means later calls skip
	 * the forcing; the cast throws ClassCastException if the value is not a TStringConstant_t.
	 */
	public final TStringConstant_t getChild_s() {
		final TStringConstant_t result = (TStringConstant_t) Util.demand(child_s);
		child_s = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 yields the forced child; any other index yields null instead of throwing.
		switch (index) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as it stands, which is still unforced unless getChild_s has already
		// run.
		switch (index) {
			case 0: return child_s;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// There is no bounds check, so an index at or above num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		// With no forward declared, evalForward below only throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0";
	}

	@Override
	public final TypeRep getType() {
		// Forcing the child here means a bad child surfaces while the type is being computed; a
		// mismatch with StringConstant_t throws SilverInternalError, and a SilverException from
		// the check is wrapped in a TraceException naming child s.
		try {
			if(!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t"), Reflection.getType(getChild_s()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 's' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0'", e);
		}
		// The result is always StringLiteral_c once the child check passes.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c");
	}

	static void initProductionAttributeDefinitions() {
		// Reads child s as-is, without decorating it, and returns the token's lexeme field
		// unchanged as the ast value.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((TStringConstant_t) context.childAsIs(i_s)).lexeme;
			}
		};
	}

	/**
	 * Single shared instance through which reflection rebuilds this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 reify(
				final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {

			// Names and ASTs are paired by position, and this length check runs only when
			// assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);

			// Annotations
			Object a_silver_core_location;

			// Verify that the given type is valid for this production.
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c");
			// Rejects a request for any type that does not unify with StringLiteral_c before any
			// child is reified.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 AST.");
			}
	
			// Verify the number of AST children.
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 expected 1 child(ren), but got "+childASTs.length+".");
			}
			// Verify expected annotation names.
			String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals compares length and order, so exactly the one name
			// silver:core:location is accepted; an empty array or an extra annotation fails here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			}

			// Reify children.
			final Object c_s;
			try {
				// The child AST must reify to a StringConstant_t, and a failure is wrapped with
				// the production name and child s.
				c_s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0", "s", 1, 0, e);
			}

			// Reify annotations.
			a_silver_core_location = null;
			try {
				// The location is reified only after the child succeeds, so a child error is
				// reported first.
				a_silver_core_location = Reflection.reify(rules,
				      new BaseTypeRep("silver:core:Location"),
				      annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0", "silver:core:location", e);
			}

			// Construct the node.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(c_s, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] as s and annos[0] as location with no checks; extra entries are
			// ignored, and an empty array throws ArrayIndexOutOfBoundsException.
			int counter = 0;

			// Reify children.
			counter = 0;
			final Object c_s = children[counter];
			counter++;

			// Reify annotations.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(c_s, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NStringLiteral_c> getNonterminalton() {
			return NStringLiteral_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable signature: one child s of type StringConstant_t producing StringLiteral_c.
			return " => top::StringLiteral_c ::= s::StringConstant_t ";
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
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStringLiteral_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NStringLiteral_c> {
		@Override
		public final NStringLiteral_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and builds the node from the first child and the first annotation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the function type by applying, in order, the child type StringConstant_t, the
			// Location annotation type and the result StringLiteral_c to an arity-1 function with
			// the single annotation name location.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(
							/*arity*/1,
							new String[] { "location" }),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t")),
					new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0";
		}
	}
}
