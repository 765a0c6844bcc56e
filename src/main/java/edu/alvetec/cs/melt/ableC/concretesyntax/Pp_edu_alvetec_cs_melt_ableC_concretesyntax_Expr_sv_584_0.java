/*
 * Defines one tree production of the nonterminal Constant_c, with a single child c of terminal
 * type DecConstantU_t and a silver:core:location annotation. Nodes come from the constructors,
 * from Factory.invoke, or from Prodleton.reify/constructDirect, which check and rebuild a node
 * from a generic AST. The static attribute tables are shared by every instance and are looked up
 * by index through the getters. initProductionAttributeDefinitions must run before decoration,
 * because it fills in the ast attribute. That attribute wraps the child's lexeme in an
 * integerConstant nested inside a realConstant.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

/**
 * Never forwards, so every attribute it supports must come from the static tables below.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 extends NConstant_c {
	public static final int i_c = 0;
	public static final String[] childTypes = { (String) null };
	/**
	 * Sized from the count kept in Init, which sets the length of the local-attribute tables and
	 * the range of valid local ids.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so definitions written into them apply to every instance of this
	 * production at once.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
	/**
	 * Holds one row, for child index 0 (c); getChildInheritedAttributes indexes it directly, so
	 * any other index throws.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * -1 for the only child, meaning no inherited-context type variable is recorded for it.
	 */
	public static final int[] childInhContextTypeVars = { -1 };

	/**
	 * Holds either an unevaluated thunk or, after the first getChild_c, the demanded token itself.
	 */
	private Object child;

	/**
	 * The origin argument is ignored and only location reaches the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(final NOriginInfo origin, Object c, final Object location) {
		super(location);
		this.child = c;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(Object c, final Object location) {
		this(null, c, location);
	}

	/**
	 * Forces the stored value and writes the result back to the field, so later calls skip
	 * evaluation.
	 */
	public final TDecConstantU_t getChild_c() {
		final TDecConstantU_t result = (TDecConstantU_t) Util.demand(this.child);
		this.child = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only index 0 maps to a child; any other index returns null rather than throwing.
		switch (index) {
		case i_c:
			return this.getChild_c();
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as stored, which may still be unforced, unlike getChild.
		switch (index) {
		case i_c:
			return this.child;
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int id) {
		return localInheritedAttributes[id];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

    @Override
    public boolean hasForward() {
        return false;
    }

    /**
     * Reaching this would mean the runtime ignored hasForward returning false.
     */
    @Override
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 erroneously claimed to forward");
    }

    @Override
    public Lazy getForwardInheritedAttributes(int index) {
        return forwardInheritedAttributes[index];
    }

	@Override
	public Lazy getLocal(final int id) {
		return localAttributes[id];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0";
	}

	@Override
	public final TypeRep getType() {
		try {
			// Forces the child and checks that its runtime type unifies with DecConstantU_t; a
			// mismatch is rethrown with a trace naming child 'c'.
			if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantU_t"), Reflection.getType(this.getChild_c())))
				throw new SilverInternalError("Unification failed.");
		}
		catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'c' of production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0'", e);
		}

		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}
	/**
	 * Fills the ast slot of the synthesized table. Until this runs, getSynthesized returns null
	 * for that index.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Every piece is wrapped in a Thunk, so the integer constant and both locations
				// are built only when something demands them.
				return new PrealConstant(new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Passes the child's raw lexeme unchanged, with the flag true and no
						// integer suffix, into an integerConstant, which becomes the
						// realConstant's first argument.
						return new PintegerConstant(((TDecConstantU_t) context.childAsIs(i_c)).lexeme, true, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new PnoIntSuffix();
							}
						})
						, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Gets the location by calling new on this decorated node and
								// reading the location annotation from the resulting undecorated
								// Alocation.
								return ((Alocation) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
							}
						}));

					}
				}),
						new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Same lookup as the inner thunk, evaluated on its own. The outer
								// constant and the inner integer therefore get equal but
								// separately computed locations.
								return ((Alocation) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
							}
						}));

			}
		};
	}

	/**
	 * A single shared instance that the runtime uses to reify or build this production without
	 * reflection on the class.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are matched by position, so the two arrays must be the
			// same length.
			assert annotationNames.length == annotationASTs.length;
			int annoIndex = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// Rejects a request for any type that cannot unify with Constant_c before any child is
			// touched.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 AST.");

			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Needs exactly the array ["silver:core:location"]; a missing or extra annotation
			// fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c = null;
			Object location = null;

			try {
				// A failure while reifying the child is wrapped with the production name, child
				// name "c", the child count 1 and index 0.
				c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantU_t"), childASTs[0]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0", "c", 1, 0, e);
			}

			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			}
			catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0", "silver:core:location", e);
			}
			// Uses the two-argument constructor, so the rebuilt node has a null origin.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(c, location);

		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] and annos[0]; counter is reset between the two arrays because each
			// holds one entry.
			int counter = 0;
			Object c = children[counter++];
			counter = 0;
			Object location = annos[counter++];
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(c, location);

		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
			return NConstant_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return " => top::Constant_c ::= c::DecConstantU_t ";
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
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NConstant_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NConstant_c> {
		@Override
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Like constructDirect it takes the first child and the first annotation, and it
			// ignores originCtx.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried as a function of one positional DecConstantU_t argument plus a named
			// location of type Location, giving a Constant_c.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep(
									"edu:umn:cs:melt:ableC:concretesyntax:DecConstantU_t")),
							new BaseTypeRep("silver:core:Location")), new BaseTypeRep(
							"edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0";
		}
	}
}
