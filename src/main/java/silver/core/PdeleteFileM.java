/*
 * Represents an IOMonad<Boolean> node with a single String child s. Its stateOut and stateVal both
 * come from one local attribute, which holds the result of PdeleteFile.invoke on that child and
 * the incoming stateIn token. The static arrays hold attribute definitions shared by every
 * instance, and initProductionAttributeDefinitions fills them; it has to run before any attribute
 * is demanded. Prodleton rebuilds nodes from ASTs after checking the result type, child count and
 * annotations, and Factory builds them from a children array.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.IOToken;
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
public final class PdeleteFileM extends silver.core.NIOMonad {

	// Index of child s, used by the attribute definitions to fetch the child lazily through the
	// DecoratedNode context.
	public static final int i_s = 0;

	public static final String[] childTypes = new String[] {
		null
	};

	// Occurs
	public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_deleteFileM];

	// Class data
	public static final int num_local_attrs = Init.count_local__ON__silver_core_deleteFileM;
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIOMonad.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NIOMonad.num_syn_attrs];
	// Has one entry, for child s, and it is null, so getChildInheritedAttributes(0) yields null
	// and the String child gets no inherited attributes here.
	public static final Lazy[][] childInheritedAttributes = {
		null
	};
	// Indexed by the local keys from Init and shared by all instances;
	// initProductionAttributeDefinitions fills the res slot.
	public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_deleteFileM];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__silver_core_deleteFileM][];

	// Context type variables for demand
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__silver_core_deleteFileM];

	// Children
	private Object child_s;

	public PdeleteFileM(final NOriginInfo origin, final Object c_s) {
		super();
		// The child is stored as given, possibly as an unevaluated thunk, and is forced only when
		// getChild_s is called.
		this.child_s = c_s;
	}

	public PdeleteFileM(final Object c_s) {
		this(null, c_s);
	}

	public final StringCatter getChild_s() {
		// Util.demand forces the value and the result is written back into child_s, so later calls
		// skip the evaluation; the cast throws if the forced value is not a StringCatter.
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

	// Unlike getChild, this returns the stored value without forcing it; any index other than 0
	// yields null.
	@Override
	public Object getChildLazy(final int index) {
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

	// hasForward returns false, so reaching this method means the runtime asked for a forward that
	// the production does not define.
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:deleteFileM erroneously claimed to forward");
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
		return "silver:core:deleteFileM";
	}

	// Forces the child and unifies its runtime type with String, so a child of the wrong type
	// surfaces here as an internal error wrapped in a TraceException naming child s; on success it
	// returns the fixed type IOMonad<Boolean>.
	@Override
	public final TypeRep getType() {
		// TypeRep decl, from parsed type
		//   :: IOMonad<Boolean>: silver:core:IOMonad<Boolean>
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_s()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 's' of production 'silver:core:deleteFileM'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:IOMonad"), new BaseTypeRep("Boolean"));
	}

	// Must run before any node of this production is decorated, because getSynthesized and
	// getLocal read these arrays and return null for any slot not yet filled.
	static void initProductionAttributeDefinitions() {
		// Local res passes both child s and the inherited stateIn to PdeleteFile.invoke as lazy
		// values, so neither is evaluated before PdeleteFile needs it.
		localAttributes[Init.silver_core_IOMonad_sv_198_2_res__ON__silver_core_deleteFileM] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return silver.core.PdeleteFile.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(silver.core.PdeleteFileM.i_s),context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IOMonad));
			}
		};
		// stateOut and stateVal both read the same decorated local res, taking its io and iovalue
		// synthesized attributes respectively.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IOMonad] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (IOToken) ((DecoratedNode)context.localDecorated(Init.silver_core_IOMonad_sv_198_2_res__ON__silver_core_deleteFileM)).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
			}
		};
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IOMonad] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (Boolean) ((DecoratedNode)context.localDecorated(Init.silver_core_IOMonad_sv_198_2_res__ON__silver_core_deleteFileM)).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
	}

	@Override
	public RTTIManager.Prodleton<PdeleteFileM> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PdeleteFileM> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PdeleteFileM> {
		public Prodleton() {}

		@Override
		public PdeleteFileM reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IOMonad"), new BaseTypeRep("Boolean"));
			// Rejects a request whose expected type does not unify with IOMonad<Boolean>; for
			// example, reifying as IOMonad<String> throws a SilverError before any child is
			// examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:deleteFileM AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:core:deleteFileM expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] { };
			// The expected list is empty, so any annotation name at all, even a single one, causes
			// an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:core:deleteFileM expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_s = null;
			try {
				// The sole child AST is reified as a String; a failure is rethrown as a
				// ChildReifyTraceException naming the production and child s.
				c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:deleteFileM", "s", 1, 0, e);
			}
			return new PdeleteFileM(c_s);
		}

		@Override
		public PdeleteFileM constructDirect(final Object[] children, final Object[] annos){
			int counter = 0;
			// Only children[0] is read; annos is ignored because the production declares no
			// annotations.
			Object c_s = children[counter];
			counter++;
			counter = 0;
			return new PdeleteFileM(c_s);
		}

		@Override
		public String getName() {
			return "silver:core:deleteFileM";
		}

		@Override
		public RTTIManager.Nonterminalton<NIOMonad> getNonterminalton() {
			return silver.core.NIOMonad.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::IOMonad<Boolean> ::= s::String ";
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
		// Builds the node from children[0] alone; originCtx and annotations are not used.
		return new PdeleteFileM(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the constructor as a function taking a String and yielding
			// IOMonad<Boolean>, matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IOMonad"), new BaseTypeRep("Boolean")));
		}

		@Override
		public final String toString() {
		return "silver:core:deleteFileM";
		}
	}
}
