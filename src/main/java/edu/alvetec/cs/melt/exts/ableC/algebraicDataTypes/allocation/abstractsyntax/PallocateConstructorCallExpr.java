/*
 * Defines a tree node for an expression that allocates an algebraic-data-type value through a
 * named allocator function and then fills it by calling a constructor. The node keeps its six
 * children lazily, and each getter demands a child on first access and caches it.
 * initProductionAttributeDefinitions fills static tables with the attribute equations:
 * pretty-printing, passing env and controlStmtContext down to the children, and the inputs that
 * args needs for argument checking. The node always forwards. evalForward hands its local error
 * list and a built statement-expression to PmkErrorCheck, and that statement-expression declares a
 * pointer, sets it from the allocator, stores the constructor's result through it and yields the
 * pointer. Prodleton rebuilds the node from a reflected AST, while Factory and constructDirect
 * build it from child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsizeofExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstmtExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeNameExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdereferenceExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PeqExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtTagReferenceTypeExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pcomma;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;

/**
 * Extends NExpr so the node can stand wherever an Expr is expected; getType and the type check in
 * reify both name the host Expr nonterminal for the same reason.
 */
public final class PallocateConstructorCallExpr extends NExpr {

	/**
	 * Child positions used by every equation below to address a child; they must stay in step with
	 * the constructor parameter order, getChild, getChildLazy, constructDirect and Factory.invoke.
	 */
	public static final int i_adtName = 0;
	public static final int i_allocatorName = 1;
	public static final int i_constructorName = 2;
	public static final int i_paramTypes = 3;
	public static final int i_n = 4;
	public static final int i_args = 5;
	/**
	 * Qualified nonterminal name of each child, indexed like the i_ constants. Slot 3 is null
	 * because paramTypes holds a plain list of types rather than a tree node, and the static block
	 * below allocates no inherited-attribute row for that slot either.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"};
	/**
	 * Number of local attributes on this production, read from the package Init; it sizes each
	 * per-local table that follows.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized-attribute equations indexed by NExpr attribute number; the code in this file
	 * sets only the pretty-print slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One equation row per child, indexed first by child position and then by that child's own
	 * inherited-attribute number; there are six rows for the six children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	/**
	 * Local equations (localErrors, resultTypeExpr, resultName, fwrd) sit in this table at indices
	 * taken from the package Init.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited-attribute equations for the forwarded tree; nothing in this file assigns into it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	/**
	 * Marks which locals are forwards; this file sets no entry, so each keeps Java's default
	 * false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Allocates the per-child equation rows sized to each child's nonterminal: Name rows for
	 * children 0, 1, 2 and 4 and an Exprs row for child 5. Without these rows the child equations
	 * in initProductionAttributeDefinitions would index into null.
	 */
	static
	{
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NExprs.num_inh_attrs];
	}
	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk, and its getter overwrites it with the demanded value.
	 */
	private Object child_adtName;
	private Object child_allocatorName;
	private Object child_constructorName;
	private Object child_paramTypes;
	private Object child_n;
	private Object child_args;

	/**
	 * Full constructor; it stores each child exactly as given without forcing it, and passes the
	 * unique-invocation flag and the location annotation up to NExpr.
	 */
	public PallocateConstructorCallExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object adtName, final Object allocatorName, final Object constructorName, final Object paramTypes, final Object n, final Object args, final Object silverCoreLocation)
	{
		super(isUniqueInvocation, silverCoreLocation);
		this.child_adtName = adtName;

		this.child_allocatorName = allocatorName;

		this.child_constructorName = constructorName;

		this.child_paramTypes = paramTypes;

		this.child_n = n;

		this.child_args = args;

	}

	/**
	 * Convenience constructor that fixes isUniqueInvocation to false.
	 */
	public PallocateConstructorCallExpr(final NOriginInfo origin, final Object adtName, final Object allocatorName, final Object constructorName, final Object paramTypes, final Object n, final Object args, final Object silverCoreLocation)
	{
		this(origin, false, adtName, allocatorName, constructorName, paramTypes, n, args, silverCoreLocation);
	}

	/**
	 * Convenience constructor that leaves origin null and keeps the given unique-invocation flag.
	 */
	public PallocateConstructorCallExpr(final boolean isUniqueInvocation, final Object adtName, final Object allocatorName, final Object constructorName, final Object paramTypes, final Object n, final Object args, final Object silverCoreLocation)
	{
		this(null, isUniqueInvocation, adtName, allocatorName, constructorName, paramTypes, n, args, silverCoreLocation);
	}

	/**
	 * Shortest form, used by reify, constructDirect and Factory: origin null and
	 * isUniqueInvocation false.
	 */
	public PallocateConstructorCallExpr(final Object adtName, final Object allocatorName, final Object constructorName, final Object paramTypes, final Object n, final Object args, final Object silverCoreLocation)
	{
		this(null, adtName, allocatorName, constructorName, paramTypes, n, args, silverCoreLocation);
	}

	/**
	 * Forces the stored child and writes the result back into the field, so later calls skip
	 * re-evaluation; the cast throws ClassCastException if the demanded value is not a Name node.
	 */
	public final NName getChild_adtName()
	{
		final NName result = (NName) Util.demand(child_adtName);
		child_adtName = result;
		return result;
	}

	public final NName getChild_allocatorName()
	{
		final NName result = (NName) Util.demand(child_allocatorName);
		child_allocatorName = result;
		return result;
	}

	public final NName getChild_constructorName()
	{
		final NName result = (NName) Util.demand(child_constructorName);
		child_constructorName = result;
		return result;
	}

	/**
	 * paramTypes is a cons list rather than a node, so it is cast to ConsCell; ConsCell.nil, the
	 * empty list, passes the cast as well.
	 */
	public final ConsCell getChild_paramTypes()
	{
		final ConsCell result = (ConsCell) Util.demand(child_paramTypes);
		child_paramTypes = result;
		return result;
	}

	public final NName getChild_n()
	{
		final NName result = (NName) Util.demand(child_n);
		child_n = result;
		return result;
	}

	/**
	 * The argument list child is the one Exprs node; all argument-checking inputs are attached to
	 * it below.
	 */
	public final NExprs getChild_args()
	{
		final NExprs result = (NExprs) Util.demand(child_args);
		child_args = result;
		return result;
	}

	/**
	 * Index-based access that forces each child through its getter; any index outside 0 to 5 falls
	 * through to null.
	 */
	public Object getChild(final int index)
	{
		switch (index)
		{
			case 0:
				return getChild_adtName();
			case 1:
				return getChild_allocatorName();
			case 2:
				return getChild_constructorName();
			case 3:
				return getChild_paramTypes();
			case 4:
				return getChild_n();
			case 5:
				return getChild_args();
		}
		return null;
	}

	/**
	 * Same indexing as getChild, but it returns the raw field, which may still be unevaluated if
	 * the getter has not run yet.
	 */
	public Object getChildLazy(final int index)
	{
		switch (index)
		{
			case 0:
				return this.child_adtName;
			case 1:
				return this.child_allocatorName;
			case 2:
				return this.child_constructorName;
			case 3:
				return this.child_paramTypes;
			case 4:
				return this.child_n;
			case 5:
				return this.child_args;
		}
		return null;
	}

	/**
	 * No child of this production has a decoration site, so the empty switch returns null for
	 * every index.
	 */
	public Lazy getChildDecSite(final int index)
	{
		switch (index)
		{
		}
		return null;
	}

	public final int getNumberOfChildren()
	{
		return 6;
	}

	/**
	 * Plain lookups into the shared static tables; an out-of-range key raises
	 * ArrayIndexOutOfBoundsException rather than returning null.
	 */
	public Lazy getSynthesized(final int index)
	{
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return childInheritedAttributes[key];
	}

	/**
	 * Builds an undecorated copy of this node. The tree children 0, 1, 2, 4 and 5 come from the
	 * context's undecorated forms, while paramTypes is reused straight from the field because a
	 * plain list has no decorated form. The location annotation is carried over unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context)
	{
		return new PallocateConstructorCallExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), child_paramTypes, context.childUndecoratedLazy(4), context.childUndecoratedLazy(5), anno_silver_core_location);
	}

	/**
	 * Always true: this production's meaning comes entirely from the tree built in the fwrd local.
	 */
	public boolean hasForward()
	{
		return true;
	}

	/**
	 * The fwrd local is read decorated and then undecorated before it is passed on, and
	 * localErrors is passed as-is; PmkErrorCheck combines the two into the forward tree.
	 */
	public Node evalForward(final DecoratedNode context)
	{
		return PmkErrorCheck.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_108_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_117_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr)));
	}

	public Lazy[] getForwardInheritedAttributes()
	{
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key)
	{
		return localIsForward[key];
	}

	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key)
	{
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index)
	{
		return occurs_local[index];
	}

	/**
	 * Colon-separated production name; the same string appears in Prodleton.getName,
	 * Factory.toString and the reify error messages, so any change must touch all of them.
	 */
	public String getName()
	{
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr";
	}

	/**
	 * Returns a fresh BaseTypeRep on each call, naming the same Expr nonterminal that reify
	 * unifies against.
	 */
	public final TypeRep getType()
	{
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Fills the static equation tables. Decorating an instance reads these entries, so this has to
	 * run before any instance is decorated. Each Lazy is later evaluated against the DecoratedNode
	 * of the particular instance.
	 */
	static void initProductionAttributeDefinitions()
	{
		// Worked example: if n prints as foo and the args print as a and b, the separator gives a,
		// b, and the result is (foo(a, b)), with the outer parens around the whole call. Each part
		// is wrapped in a Thunk, so nothing is rendered until the document is demanded.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// parens(ppConcat([n.pp, parens(ppImplode(cat(comma(), space()), args.pps))]))
				return (Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk((new Thunk.Evaluable() {

					public final Object eval()
					{
						// n's pp is read as a synthesized attribute of the decorated child n, so
						// it depends on the env and controlStmtContext equations given to child 4
						// further down.
						return (PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new ConsCell(new Thunk((new Thunk.Evaluable() {

							public final Object eval()
							{
								return (Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk((new Thunk.Evaluable() {

									public final Object eval()
									{
										// Pcat joins comma() and space() into the single separator
										// document that ppImplode places between the argument
										// documents from args.pps.
										return (PppImplode.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Thunk((new Thunk.Evaluable() {

											public final Object eval()
											{
												return (Pcomma.invoke(new OriginContext(context.getNode(), null)));
											}

										})), new Thunk((new Thunk.Evaluable() {

											public final Object eval()
											{
												return (Pspace.invoke(new OriginContext(context.getNode(), null)));
											}

										}))), context.childDecoratedSynthesizedLazy(i_args, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)));
									}

								}))));
							}

						})), ConsCell.nil))));
					}

				}))));
			}

		};
		// The Name children 0, 1, 2 and 4 each get this Expr's env unchanged. Each child has its
		// own row, so every child needs a separate entry even though all of them compute the same
		// value.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};
		childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};
		childInheritedAttributes[4][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};
		// The Exprs child uses the Exprs-specific env attribute index, but the value is still this
		// Expr's own env.
		childInheritedAttributes[5][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// this.env
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};
		// Same pattern for controlStmtContext: each tree child inherits this Expr's value
		// directly, using the Name index for children 0, 1, 2 and 4.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// this.controlStmtContext
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// this.controlStmtContext
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};
		childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// this.controlStmtContext
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};
		childInheritedAttributes[4][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// this.controlStmtContext
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};
		// Child 5 takes controlStmtContext under the Exprs attribute index, again copying this
		// Expr's value.
		childInheritedAttributes[5][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// this.controlStmtContext
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};
		// Joins args.errors and args.argumentErrors with the list semigroup's append, where an
		// empty list on either side adds nothing. The four equations after this one give args its
		// expectedTypes, argumentPosition, callExpr and callVariadic inputs.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_108_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// args.errors ++ args.argumentErrors
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_args, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs), context.childDecoratedSynthesizedLazy(i_args, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs) }, null);
			}

		};
		// expectedTypes is child 3 read as-is, because a list has no decorated form to ask for.
		childInheritedAttributes[5][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// paramTypes
				return context.childAsIs(i_paramTypes);
			}

		};
		// args starts with argumentPosition 1, not 0.
		childInheritedAttributes[5][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentPosition__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// 1
				return 1;
			}

		};
		// callExpr is a fresh declRefExpr over n. It is decorated here with this node's own env
		// and controlStmtContext, so args receives an already-decorated expression. Its location
		// is computed lazily, only if something reads it.
		childInheritedAttributes[5][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// decorated declRefExpr(n, location=n.location) with env and controlStmtContext
				return new PdeclRefExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_n)), new Thunk((new Thunk.Evaluable() {

					public final Object eval()
					{
						// getTermThatWasDecorated recovers the undecorated Name term behind child
						// n so its location annotation can be read; the cast to Alocation assumes
						// that term carries a location.
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_n)))).getAnno_silver_core_location();
					}

				}))).decorate(context, Util.populateInh(NExpr.num_inh_attrs, new int[] { edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr }, new Lazy[] { new Lazy() {

					public final Object eval(final DecoratedNode context)
					{

						final OriginContext originCtx = context.originCtx;

						return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}

				}, new Lazy() {

					public final Object eval(final DecoratedNode context)
					{

						final OriginContext originCtx = context.originCtx;

						return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}

				} }));
			}

		};
		// callVariadic is fixed to false for this call, whatever paramTypes holds.
		childInheritedAttributes[5][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callVariadic__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// false
				return false;
			}

		};
		// The result type names the ADT by its tag, adtName, with no qualifiers. This one local
		// feeds both the pointer declaration and the sizeof operand in fwrd, so both see the same
		// type.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_115_2_resultTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// adtTagReferenceTypeExpr(nilQualifier(),adtName)
				return new PadtTagReferenceTypeExpr(false, new PnilQualifier(false), Thunk.transformUndecorate(context.childDecoratedLazy(i_adtName)));
			}

		};
		// Worked example: if genInt returns 7, toString turns it into 7 and the name becomes
		// result_7. The declaration and both references in fwrd read this one local, so they name
		// the same variable.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_116_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				final OriginContext originCtx = context.originCtx;

				// "result_" ++ toString(genInt())
				return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("result_"), new Thunk((new Thunk.Evaluable() {

					public final Object eval()
					{
						return (new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk((new Thunk.Evaluable() {

							public final Object eval()
							{
								return (PgenInt.invoke(new OriginContext(context.getNode(), null)));
							}

						})) }, null));
					}

				})) }, null));
			}

		};
		// Builds one statement-expression in three steps. First it declares result_k as a pointer
		// to T, initialised by calling allocatorName with sizeof T, where T is resultTypeExpr.
		// Then it stores constructorName(args) through that pointer. Finally it yields result_k as
		// the value. The order matters: the store dereferences the pointer, so the declaration
		// with its allocation must come first. The trailing reference is what gives the whole
		// expression the pointer as its value.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_117_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr] = new Lazy() {

			public final Object eval(final DecoratedNode context)
			{

				// Each Ploc attaches a fixed location written into this code to the node it
				// accompanies, rather than a location taken from this node's own annotation.
				final OriginContext originCtx = context.originCtx;

				// stmtExpr(seqStmt(declStmt(variableDecls(nilStorageClass(),
				// nilAttribute(), resultTypeExpr,
				// consDeclarator(declarator(resultName, pointerTypeExpr(nilQualifier(), baseTypeExpr()), nilAttribute(), justInitializer(exprInitializer(directCallExpr(allocatorName, consExpr(sizeofExpr(typeNameExpr(typeName(resultTypeExpr, baseTypeExpr()))), nilExpr()))))), nilDeclarator()))),
				// exprStmt(eqExpr(dereferenceExpr(directRefExpr(resultName)),
				// directCallExpr(constructorName, args)))),
				// directRefExpr(resultName))
				return new PstmtExpr(false, new PseqStmt(false, new PdeclStmt(false, new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_115_2_resultTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr)), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_116_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr), new Ploc(false, new StringCatter("Allocate.sv"), Integer.valueOf(119), Integer.valueOf(39), Integer.valueOf(119), Integer.valueOf(56), Integer.valueOf(5031), Integer.valueOf(5048))), new PpointerTypeExpr(false, new PnilQualifier(false), new PbaseTypeExpr(false)), new PnilAttribute(false), new PjustInitializer(false, new PexprInitializer(false, new PdirectCallExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_allocatorName)), new PconsExpr(false, new PsizeofExpr(false, new PtypeNameExpr(false, new PtypeName(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_115_2_resultTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr)), new PbaseTypeExpr(false))), new Ploc(false, new StringCatter("Allocate.sv"), Integer.valueOf(119), Integer.valueOf(80), Integer.valueOf(119), Integer.valueOf(117), Integer.valueOf(5072), Integer.valueOf(5109))), new PnilExpr(false)), new Ploc(false, new StringCatter("Allocate.sv"), Integer.valueOf(119), Integer.valueOf(59), Integer.valueOf(119), Integer.valueOf(118), Integer.valueOf(5051), Integer.valueOf(5110))), new Ploc(false, new StringCatter("Allocate.sv"), Integer.valueOf(119), Integer.valueOf(59), Integer.valueOf(119), Integer.valueOf(118), Integer.valueOf(5051), Integer.valueOf(5110))))), new PnilDeclarator(false)))), new PexprStmt(false, new PeqExpr(false, new PdereferenceExpr(false, new PdirectRefExpr(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_116_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr), new Ploc(false, new StringCatter("Allocate.sv"), Integer.valueOf(120), Integer.valueOf(9), Integer.valueOf(120), Integer.valueOf(26), Integer.valueOf(5121), Integer.valueOf(5138))), new Ploc(false, new StringCatter("Allocate.sv"), Integer.valueOf(120), Integer.valueOf(9), Integer.valueOf(120), Integer.valueOf(26), Integer.valueOf(5121), Integer.valueOf(5138))), new Ploc(false, new StringCatter("Allocate.sv"), Integer.valueOf(120), Integer.valueOf(8), Integer.valueOf(120), Integer.valueOf(26), Integer.valueOf(5120), Integer.valueOf(5138))), new PdirectCallExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_constructorName)), Thunk.transformUndecorate(context.childDecoratedLazy(i_args)), new Ploc(false, new StringCatter("Allocate.sv"), Integer.valueOf(120), Integer.valueOf(29), Integer.valueOf(120), Integer.valueOf(65), Integer.valueOf(5141), Integer.valueOf(5177))), new Ploc(false, new StringCatter("Allocate.sv"), Integer.valueOf(120), Integer.valueOf(8), Integer.valueOf(120), Integer.valueOf(65), Integer.valueOf(5120), Integer.valueOf(5177))))), new PdirectRefExpr(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_Allocate_sv_116_2_resultName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_allocation_abstractsyntax_allocateConstructorCallExpr), new Ploc(false, new StringCatter("Allocate.sv"), Integer.valueOf(121), Integer.valueOf(8), Integer.valueOf(121), Integer.valueOf(25), Integer.valueOf(5187), Integer.valueOf(5204))), new Ploc(false, new StringCatter("Allocate.sv"), Integer.valueOf(121), Integer.valueOf(8), Integer.valueOf(121), Integer.valueOf(25), Integer.valueOf(5187), Integer.valueOf(5204))), new Ploc(false, new StringCatter("Allocate.sv"), Integer.valueOf(119), Integer.valueOf(6), Integer.valueOf(121), Integer.valueOf(28), Integer.valueOf(4998), Integer.valueOf(5207)));
			}

		};
	}

	/**
	 * Reflection entry point that rebuilds this production from an AST. It checks the result type,
	 * the child count and the annotation names before reifying any part.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PallocateConstructorCallExpr> {

		public PallocateConstructorCallExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
		{
			// Names and ASTs arrive as parallel arrays; the assert checks that their lengths
			// match, and only when Java assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			int annoIndex = 0;

			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Fails when the caller asks for a type that cannot unify with Expr, for example
			// requesting a Name from this production's AST.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr AST.");
			// Exactly six child ASTs are required, in declaration order; five or seven are
			// rejected here, before any child is reified.
			if (childASTs.length != 6)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr expected 6 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = { "silver:core:location" };
			// The annotation names must equal this one-element array exactly, in order, so a
			// missing or extra annotation fails the Arrays.equals check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object adtName = null;
			try
			{
				// Each child is reified against its declared type. A failure is rethrown as
				// ChildReifyTraceException carrying the production name, the child name, the child
				// count and the index, so the message points at the failing child.
				adtName = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
			}
			catch (final SilverException e)
			{
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr", "adtName", 6, 0, e);
			}

			Object allocatorName = null;
			try
			{
				allocatorName = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[1]);
			}
			catch (final SilverException e)
			{
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr", "allocatorName", 6, 1, e);
			}

			Object constructorName = null;
			try
			{
				constructorName = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[2]);
			}
			catch (final SilverException e)
			{
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr", "constructorName", 6, 2, e);
			}

			Object paramTypes = null;
			try
			{
				// The list type is built by applying the [] constructor to Type, which matches the
				// [Type] entry in getTypeUnparse.
				paramTypes = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), childASTs[3]);
			}
			catch (final SilverException e)
			{
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr", "paramTypes", 6, 3, e);
			}

			Object n = null;
			try
			{
				n = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[4]);
			}
			catch (final SilverException e)
			{
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr", "n", 6, 4, e);
			}

			Object args = null;
			try
			{
				args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[5]);
			}
			catch (final SilverException e)
			{
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr", "args", 6, 5, e);
			}

			Object silverCoreLocation = null;
			try
			{
				// The single location is read from annotationASTs[0], which the name check above
				// guarantees is silver:core:location.
				silverCoreLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			}
			catch (final SilverException e)
			{
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr", "silver:core:location", e);
			}

			// Uses the shortest constructor, so the rebuilt node has a null origin and
			// isUniqueInvocation false.
			return new PallocateConstructorCallExpr(adtName, allocatorName, constructorName, paramTypes, n, args, silverCoreLocation);
		}

		/**
		 * Takes the children positionally in declaration order and the location from annos[0].
		 * Neither counts nor types are checked here, so a short array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PallocateConstructorCallExpr constructDirect(final Object[] children, final Object[] annos)
		{
			int counter = 0;
			final Object adtName = children[counter];
			counter = counter + 1;

			final Object allocatorName = children[counter];
			counter = counter + 1;

			final Object constructorName = children[counter];
			counter = counter + 1;

			final Object paramTypes = children[counter];
			counter = counter + 1;

			final Object n = children[counter];
			counter = counter + 1;

			final Object args = children[counter];
			counter = counter + 1;

			// The counter restarts at 0 because annotations are indexed separately from children.
			counter = 0;
			final Object silverCoreLocation = annos[counter];
			counter = counter + 1;

			return new PallocateConstructorCallExpr(adtName, allocatorName, constructorName, paramTypes, n, args, silverCoreLocation);
		}

		public String getName()
		{
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton()
		{
			return NExpr.nonterminalton;
		}

		/**
		 * Signature text listing the children with their types in the same order as the i_
		 * constants.
		 */
		public String getTypeUnparse()
		{
			return "top::Expr ::= adtName::Name allocatorName::Name constructorName::Name paramTypes::[Type] n::Name args::Exprs ";
		}

		/**
		 * Six children, matching the length check in reify and the six i_ constants.
		 */
		public int getChildCount()
		{
			return 6;
		}

		/**
		 * One annotation, the location, matching expectedAnnotationNames in reify.
		 */
		public int getAnnoCount()
		{
			return 1;
		}

		public String[] getOccursInh()
		{
			return occurs_inh;
		}

		public String[] getChildTypes()
		{
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes()
		{
			return childInheritedAttributes;
		}

	}

	/**
	 * One shared Prodleton instance, which getProdleton returns for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PallocateConstructorCallExpr> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PallocateConstructorCallExpr> getProdleton()
	{
		return prodleton;
	}

	/**
	 * Factory used when the production is invoked as a function value. invoke maps positions 0 to
	 * 5 to the children and annotations[0] to the location, the same layout as constructDirect.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {

		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			return new PallocateConstructorCallExpr(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
		}

		public final AppTypeRep getType()
		{
			// Curried type. The innermost FunctionTypeRep declares six positional parameters plus
			// a location annotation, and each AppTypeRep applies one type in order: Name, Name,
			// Name, [Type], Name, Exprs, then Location, and finally the Expr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		/**
		 * Returns the production name, the same string as getName, so logs and errors identify the
		 * production.
		 */
		public final String toString()
		{
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocateConstructorCallExpr";
		}

	}

}
