/*
 * Defines a childless production of the ExprClauses nonterminal that takes only a location
 * annotation and never forwards. Its four synthesized attributes are installed once into a shared
 * static table by initProductionAttributeDefinitions: an empty pretty-print text, an error type, a
 * null statement for transform, and a pass-through of the inherited appendedExprClauses value.
 * Instances are read through the DecoratedNode accessors below, which index these static arrays.
 * New instances come from the public constructors, from the Prodleton (built from a reflected AST
 * or from raw argument arrays), or from the Factory.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;

/**
 * Construction:
 *   top::ExprClauses ::= 
 */
public final class PfailureExprClause extends NExprClauses {

	/**
	 * Empty because the production has no children; getChildTypes exposes this array to the
	 * runtime type information.
	 */
	public static final String[] childTypes = new String[]{};

	/**
	 * Local attribute count comes from Init, so the local-attribute arrays below are sized from it
	 * rather than a fixed number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_failureExprClause;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by every instance and indexed by the Init synthesized-attribute index; slots not set
	 * in initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Zero-length outer array, so getChildInheritedAttributes throws for any key because there is
	 * no child to index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Left unfilled in this class; with hasForward returning false it is not consulted for
	 * forwarding.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Principal constructor; the other three delegate here, with origin defaulting to null and
 * isUniqueInvocation to false.
 */
public PfailureExprClause(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_core_location);

}

public PfailureExprClause(final NOriginInfo origin, final Object a_silver_core_location) {
	this(origin, false, a_silver_core_location);
}

public PfailureExprClause(final boolean isUniqueInvocation, final Object a_silver_core_location) {
	this(null, isUniqueInvocation, a_silver_core_location);
}

public PfailureExprClause(final Object a_silver_core_location) {
	this(null, a_silver_core_location);
}

	/**
	 * With no children, every index falls to the default branch and yields null rather than an
	 * exception.
	 */
	public final Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	public final Lazy getSynthesized(final int index) { 
		return synthesizedAttributes[index];
	}

	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * A childless node holds nothing that decoration could change, so the undecorated form is this
	 * same instance.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * Returns false, so the runtime should never call evalForward; evalForward throws an internal
	 * error if it does.
	 */
	public final boolean hasForward() {
		return false;
	}

	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:failureExprClause erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:failureExprClause";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:ExprClauses");
	}

	/**
	 * Must run before any instance is decorated, since until then the synthesizedAttributes slots
	 * are null and lookups return nothing.
	 */
	static void initProductionAttributeDefinitions() {
		// Pretty-printing contributes nothing: the text is built from an empty string.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Ptext(false, new StringCatter(""));
			}
		};
		// The type attribute is always an error type, whatever the context supplies.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PerrorType(false);
			}
		};
		// The result is exactly the inherited appendedExprClauses value of the same node, so
		// whatever the parent supplies is returned unchanged.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_appendedExprClausesRes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_appendedExprClauses__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses);
			}
		};
		// The transform attribute is always a null statement, so this clause adds no executable
		// code.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PnullStmt(false);
			}
		};
	}
	public static final RTTIManager.Prodleton<PfailureExprClause> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfailureExprClause> {
		// Create a new production instance from a reflected AST and its annotations.
		public PfailureExprClause reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are matched by position, so the two arrays must be the same length;
			// this check applies only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);

			int ia_silver_core_location = 0;
			// Check that what we're constructing is of the correct type
			{
				// The requested result type must unify with ExprClauses; for example, asking for
				// an Expr result here raises a SilverError before any annotation is read.
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:ExprClauses");
				if (! TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:failureExprClause AST.");
				}
			}
			// Any child AST is an error, since the production takes none.
			if (childASTs.length != 0) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:failureExprClause expected 0 child(ren), but got " + childASTs.length + ".");
			}
			{
				// Arrays.equals checks length and order, so the annotation list must be exactly
				// the single name silver:core:location, and a missing or extra annotation is
				// rejected.
				final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:failureExprClause expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object a_silver_core_location = null;
			// Safe to read index 0 because the names array was just proven to have one entry; a
			// reify failure is wrapped with the production and annotation names for tracing.
			try { a_silver_core_location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (SilverException ne) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:failureExprClause", "silver:core:location", ne);}
			return new PfailureExprClause(a_silver_core_location);
		}

		// Create a new production instance directly from children and annotations.
		public PfailureExprClause constructDirect(final Object[] children, final Object[] annos) {
			// Children are ignored; only the first annotation is read and used as the location.
			int counter = 0;

			counter = 0;
			final Object a_silver_core_location = (Object)annos[counter];
			counter++;
			return new PfailureExprClause(a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:failureExprClause";
		}

		public RTTIManager.Nonterminalton<NExprClauses> getNonterminalton() {
			return NExprClauses.nonterminalton;
		}
		/**
		 * The right-hand side is empty because the production has no children.
		 */
		public String getTypeUnparse() { return "top::ExprClauses ::= "; }
		public int getChildCount()  { return 0; }
		/**
		 * One annotation, matching the single location slot read by reify, constructDirect and the
		 * Factory.
		 */
		public int getAnnoCount()  { return 1; }
		public String[] getOccursInh()  { return PfailureExprClause.occurs_inh; }
		public String[] getChildTypes()  { return PfailureExprClause.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PfailureExprClause.childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<PfailureExprClause> getProdleton() { return prodleton; }

	/**
	 * The Factory is a further way to build the node, taking the location from annotations[0] and
	 * ignoring origin context and children.
	 */
	public static final NodeFactory<NExprClauses> factory = new Factory();

	public static final class Factory extends NodeFactory<NExprClauses> {
		public final NExprClauses invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfailureExprClause(annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes the production as a function of zero positional arguments with one named
			// argument, location of type Location, returning ExprClauses.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] {"location"}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:ExprClauses"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:failureExprClause";
		}
	}
}
