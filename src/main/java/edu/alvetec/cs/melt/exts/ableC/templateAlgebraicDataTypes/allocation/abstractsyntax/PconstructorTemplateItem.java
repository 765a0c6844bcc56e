/*
 * Defines one node kind of the TemplateItem tree with five children: a source location, a list of
 * parameter name strings, a list of optional type names, a Parameters node and a function that
 * builds a Decl from a Name. Children are stored as given, possibly unevaluated, and each typed
 * getter forces its child once and caches the result in its field. Attribute equations live in
 * static tables shared by every instance; initProductionAttributeDefinitions fills the synthesized
 * ones, and until it runs those slots hold null. The nested Prodleton rebuilds a node from a
 * reflected AST, checking the type, the child count and the annotations, while Factory builds one
 * straight from an argument array. The node never forwards.
 */
package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateItem;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;

public final class PconstructorTemplateItem extends NTemplateItem {

	/**
	 * Child indices used by getChild, getChildLazy, the attribute equations and the childTypes
	 * table; they must match the argument order of the constructors.
	 */
	public static final int i_sourceLocation = 0;
	public static final int i_params = 1;
	public static final int i_kinds = 2;
	public static final int i_constructorParams = 3;
	public static final int i_decl = 4;
	/**
	 * Only sourceLocation and constructorParams have a nonterminal type name here; the list-valued
	 * children and the function-valued decl child have null entries.
	 */
	public static final String childTypes[] = {
		"silver:core:Location",
		null,
		null,
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters",
		null
	};
	/**
	 * The number of local attributes comes from the generated Init class; every local table below
	 * is sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_allocation_abstractsyntax_constructorTemplateItem;
	/**
	 * Filled elsewhere with local attribute names; getNameOfLocalAttr reads it by index.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by TemplateItem's synthesized attribute numbers; slots without an equation stay
	 * null, and getSynthesized then returns null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateItem.num_syn_attrs];
	/**
	 * The outer index is a child index; only child 3, the Parameters node, gets an inner array,
	 * sized by the inherited attribute count of Parameters, so the lookup for any other child
	 * returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[3] = new Lazy[NParameters.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, -1 for all five.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,-1,-1,-1,-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a thunk or an already computed value; the getters replace a
	 * thunk with its value.
	 */
	private Object child_sourceLocation;
	private Object child_params;
	private Object child_kinds;
	private Object child_constructorParams;
	private Object child_decl;

	/**
	 * Keeps the five children exactly as passed; origin and the children are not evaluated here,
	 * and origin is not stored in any field of this class.
	 */
	public PconstructorTemplateItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_constructorParams, final Object c_decl) {
		super(isUniqueInvocation);
		child_sourceLocation = c_sourceLocation;
		child_params = c_params;
		child_kinds = c_kinds;
		child_constructorParams = c_constructorParams;
		child_decl = c_decl;
	}
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PconstructorTemplateItem(final NOriginInfo origin, final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_constructorParams, final Object c_decl) {
		this(origin, false, c_sourceLocation, c_params, c_kinds, c_constructorParams, c_decl);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PconstructorTemplateItem(final boolean isUniqueInvocation, final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_constructorParams, final Object c_decl) {
		this(null, isUniqueInvocation, c_sourceLocation, c_params, c_kinds, c_constructorParams, c_decl);
	}
	/**
	 * Delegates with a null origin and isUniqueInvocation false, the form used by reify,
	 * constructDirect and Factory.
	 */
	public PconstructorTemplateItem(final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_constructorParams, final Object c_decl) {
		this(null, c_sourceLocation, c_params, c_kinds, c_constructorParams, c_decl);
	}

	/**
	 * Util.demand forces the stored value; writing it back means the thunk runs at most once per
	 * node, and a value of the wrong type fails at the cast.
	 */
	public final NLocation getChild_sourceLocation() {
		final NLocation result = (NLocation) Util.demand(child_sourceLocation);
		child_sourceLocation = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern; the value is a cons list of strings.
	 */
	public final ConsCell getChild_params() {
		final ConsCell result = (ConsCell) Util.demand(child_params);
		child_params = result;
		return result;
	}
	/**
	 * Same pattern; each list element is an optional TypeName.
	 */
	public final ConsCell getChild_kinds() {
		final ConsCell result = (ConsCell) Util.demand(child_kinds);
		child_kinds = result;
		return result;
	}
	public final NParameters getChild_constructorParams() {
		final NParameters result = (NParameters) Util.demand(child_constructorParams);
		child_constructorParams = result;
		return result;
	}
	/**
	 * The decl child is a function value of type Name to Decl, so it is returned as a NodeFactory
	 * rather than a node.
	 */
	public final NodeFactory<NDecl> getChild_decl() {
		final NodeFactory<NDecl> result = (NodeFactory<NDecl>) Util.demand(child_decl);
		child_decl = result;
		return result;
	}
	/**
	 * Forces the requested child through its getter; an index outside 0 to 4 yields null instead
	 * of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_sourceLocation();
		case 1: return getChild_params();
		case 2: return getChild_kinds();
		case 3: return getChild_constructorParams();
		case 4: return getChild_decl();
		default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so a thunk may come back.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_sourceLocation;
		case 1: return child_params;
		case 2: return child_kinds;
		case 3: return child_constructorParams;
		case 4: return child_decl;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}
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
	 * Builds a fresh node that reuses four children as stored and takes constructorParams from the
	 * context in undecorated form, since that is the only decorated child.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconstructorTemplateItem(child_sourceLocation, child_params, child_kinds, context.childUndecoratedLazy(PconstructorTemplateItem.i_constructorParams), child_decl);
	}
	/**
	 * Because this returns false, evalForward is not expected to be called and throws if it is.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:constructorTemplateItem erroneously claimed to forward");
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:constructorTemplateItem";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem");
	}

	/**
	 * Single shared instance used for runtime type information and reflection.
	 */
	public static final RTTIManager.Prodleton<PconstructorTemplateItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PconstructorTemplateItem> {
		/**
		 * Checks that resultType unifies with TemplateItem, that there are exactly 5 child ASTs
		 * and that the annotation names match, then reifies each child against its declared type
		 * in order, ending with a new node.
		 */
		public PconstructorTemplateItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays are parallel, so their lengths must agree.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:constructorTemplateItem AST.");
			}
			if (childASTs.length != 5) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:constructorTemplateItem expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// The production has no annotations, so any non-empty annotationNames fails the
			// comparison below.
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:constructorTemplateItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_sourceLocation = null;
			// A failure while reifying a child is rethrown with the production name, the child
			// name, the total child count 5 and the child's index, so the error points at the
			// failing child.
			try {
				c_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:constructorTemplateItem", "sourceLocation", 5, 0, e);
			}
			Object c_params = null;
			try {
				// Expected type is a list of String.
				c_params = Reflection.reify(rules, new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:constructorTemplateItem", "params", 5, 1, e);
			}
			Object c_kinds = null;
			try {
				// Expected type is a list of Maybe TypeName.
				c_kinds = Reflection.reify(rules, new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"))), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:constructorTemplateItem", "kinds", 5, 2, e);
			}
			Object c_constructorParams = null;
			try {
				c_constructorParams = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:constructorTemplateItem", "constructorParams", 5, 3, e);
			}
			Object c_decl = null;
			try {
				// Expected type is a one-argument function from Name to Decl.
				c_decl = Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {			}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:constructorTemplateItem", "decl", 5, 4, e);
			}
			return new PconstructorTemplateItem(c_sourceLocation, c_params, c_kinds, c_constructorParams, c_decl);
		}
		/**
		 * Takes the children positionally from index 0 to 4 and ignores annos.
		 */
		public PconstructorTemplateItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_sourceLocation = children[counter];
			counter++;
			final Object c_params = children[counter];
			counter++;
			final Object c_kinds = children[counter];
			counter++;
			final Object c_constructorParams = children[counter];
			counter++;
			final Object c_decl = children[counter];
			counter++;
			counter = 0;
			return new PconstructorTemplateItem(c_sourceLocation, c_params, c_kinds, c_constructorParams, c_decl);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:constructorTemplateItem";
		}
		public RTTIManager.Nonterminalton<NTemplateItem> getNonterminalton() {
			return NTemplateItem.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature: result TemplateItem and the five named, typed children.
			return "top::TemplateItem ::= sourceLocation::Location params::[String] kinds::[Maybe<TypeName>] constructorParams::Parameters decl::(Decl ::= Name) ";
		}
		public int getChildCount() {
			return 5;
		}
		/**
		 * Zero annotations, consistent with the empty expectedAnnotationNames in reify.
		 */
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PconstructorTemplateItem.occurs_inh;
		}
		public String[] getChildTypes() {
			return PconstructorTemplateItem.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PconstructorTemplateItem.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PconstructorTemplateItem> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory instance through which other code can invoke this production as a function
	 * value.
	 */
	public static final NodeFactory<NTemplateItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NTemplateItem> {
		/**
		 * Ignores originCtx and annotations and passes children 0 to 4 in order.
		 */
		public final NTemplateItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconstructorTemplateItem(children[0], children[1], children[2], children[3], children[4]);
		}

		/**
		 * Curried function type: a five-argument function applied in turn to Location, [String],
		 * [Maybe TypeName], Parameters and the Name to Decl function type, giving TemplateItem.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {
				}), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
				}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"))), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:constructorTemplateItem";
		}
	}

	/**
	 * Installs the synthesized attribute equations into the shared table; each slot index comes
	 * from the templating Init class, and each Lazy runs against the decorated node passed as
	 * context.
	 */
	static void initProductionAttributeDefinitions() {
		// templateParams is the params child itself, taken as-is without decoration.
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(PconstructorTemplateItem.i_params);
			}
		};
		// kinds returns the kinds child unchanged.
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(PconstructorTemplateItem.i_kinds);
			}
		};
		// decl returns the Name to Decl function child, not a Decl, so callers apply it to a Name
		// themselves.
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(PconstructorTemplateItem.i_decl);
			}
		};
		// maybeParameters is always a just: it wraps a thunk that yields the undecorated form of
		// the decorated constructorParams child, so nothing is evaluated until the value is
		// demanded.
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pjust(false, Thunk.transformUndecorate(context.childDecoratedLazy(PconstructorTemplateItem.i_constructorParams)));
			}
		};
		// sourceLocation passes the location child through unchanged.
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(PconstructorTemplateItem.i_sourceLocation);
			}
		};
		// isItemValue is the constant true for this production, independent of any child.
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		};
	}
}
