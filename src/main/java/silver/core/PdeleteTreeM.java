/*
 * Represents an IOMonad<Unit> node with a single String child s. Its stateOut is the result of
 * PdeleteTree.invoke on that child and the incoming stateIn. Its stateVal is a fresh Punit built
 * without touching stateOut, so demanding only stateVal never calls PdeleteTree.invoke. Attribute
 * definitions live in static arrays shared by all instances and are filled by
 * initProductionAttributeDefinitions, which must run before any attribute is demanded. Prodleton
 * and Factory build nodes from ASTs or from a children array.
 */
package silver.core;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

@SuppressWarnings({"unchecked", "unused"})
public final class PdeleteTreeM extends silver.core.NIOMonad {

	// Position of child s, passed to childAsIsLazy by the stateOut definition.
	public static final int i_s = 0;

	public static final String[] childTypes = new String[] {
		null
	};

	// Occurs
	public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_deleteTreeM];

	// Class data
	public static final int num_local_attrs = Init.count_local__ON__silver_core_deleteTreeM;
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIOMonad.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NIOMonad.num_syn_attrs];
	// The single null entry means getChildInheritedAttributes(0) returns null, so nothing is
	// inherited by child s.
	public static final Lazy[][] childInheritedAttributes = {
		null
	};
	public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_deleteTreeM];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__silver_core_deleteTreeM][];

	// Context type variables for demand
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__silver_core_deleteTreeM];

	// Children
	private Object child_s;

	public PdeleteTreeM(final NOriginInfo origin, final Object c_s) {
		super();
		// Stores the child unevaluated; forcing is deferred to getChild_s.
		this.child_s = c_s;
	}

	public PdeleteTreeM(final Object c_s) {
		this(null, c_s);
	}

	public final StringCatter getChild_s() {
		// Forces the child through Util.demand and caches the result in child_s; a value that is
		// not a StringCatter makes the cast throw.
		return (StringCatter)(child_s = Util.demand(child_s));
	}

	// Children - always demanded
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_s();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns child_s as stored, possibly still a thunk, where getChild would force it;
		// indices other than 0 give null.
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

	// Forwarding
	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Only reached if something ignores hasForward returning false, since this production
		// defines no forward.
		throw new common.exceptions.SilverInternalError("Production silver:core:deleteTreeM erroneously claimed to forward");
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
		return "silver:core:deleteTreeM";
	}

	// Unifying String with the runtime type of the forced child checks the child before the type
	// is reported; a mismatch becomes an internal error wrapped in a TraceException, otherwise the
	// result is IOMonad<Unit>.
	@Override
	public final TypeRep getType() {
		// TypeRep decl, from parsed type
		//   :: IOMonad<silver:core:Unit>: silver:core:IOMonad<silver:core:Unit>
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_s()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 's' of production 'silver:core:deleteTreeM'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:IOMonad"), new BaseTypeRep("silver:core:Unit"));
	}

	// Fills the shared synthesizedAttributes slots; until it runs, getSynthesized returns null for
	// stateOut and stateVal.
	static void initProductionAttributeDefinitions() {
		// stateOut is computed directly from PdeleteTree.invoke, with child s and stateIn both
		// passed lazily rather than forced here.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IOMonad] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return silver.core.PdeleteTree.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(silver.core.PdeleteTreeM.i_s),context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IOMonad));
			}
		};
		// Does not depend on stateOut or the child, so each demand of stateVal alone builds a new
		// Punit and triggers no PdeleteTree call.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IOMonad] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new silver.core.Punit();
			}
		};
	}

	@Override
	public RTTIManager.Prodleton<PdeleteTreeM> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PdeleteTreeM> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PdeleteTreeM> {
		public Prodleton() {}

		@Override
		public PdeleteTreeM reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IOMonad"), new BaseTypeRep("silver:core:Unit"));
			// The expected type must unify with IOMonad<Unit>; for example, asking for
			// IOMonad<Boolean> fails here with a SilverError.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:deleteTreeM AST.");
			}

			// Exactly one child AST is accepted; zero or two both throw.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:core:deleteTreeM expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] { };
			// Comparing with an empty array means an annotation list of any nonzero length is
			// rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:core:deleteTreeM expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_s = null;
			try {
				// The child AST is reified at type String, and a failure is reported as a
				// ChildReifyTraceException naming child s of this production.
				c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:deleteTreeM", "s", 1, 0, e);
			}
			return new PdeleteTreeM(c_s);
		}

		@Override
		public PdeleteTreeM constructDirect(final Object[] children, final Object[] annos){
			int counter = 0;
			// Takes the child from children[0]; annos is never read.
			Object c_s = children[counter];
			counter++;
			counter = 0;
			return new PdeleteTreeM(c_s);
		}

		@Override
		public String getName() {
			return "silver:core:deleteTreeM";
		}

		@Override
		public RTTIManager.Nonterminalton<NIOMonad> getNonterminalton() {
			return silver.core.NIOMonad.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::IOMonad<Unit> ::= s::String ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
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

	public static final NodeFactory<NIOMonad> factory = new Factory();
	public static final class Factory extends NodeFactory<NIOMonad> {
		public Factory() {}

		@Override
		public final NIOMonad invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Uses only children[0]; originCtx and annotations are ignored.
		return new PdeleteTreeM(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the constructor signature String to IOMonad<Unit>, the same shape
			// getTypeUnparse prints.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IOMonad"), new BaseTypeRep("silver:core:Unit")));
		}

		@Override
		public final String toString() {
		return "silver:core:deleteTreeM";
		}
	}
}
