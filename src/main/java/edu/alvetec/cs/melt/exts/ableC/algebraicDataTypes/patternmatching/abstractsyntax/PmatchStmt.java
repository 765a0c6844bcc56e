/*
 * Implements the match statement on the ableC Stmt nonterminal, which tests a list of scrutinee
 * expressions against a list of statement clauses, as a Silver attribute-grammar production. The
 * two children are held lazily and forced on first access. Every attribute equation sits in a
 * static Lazy table that initProductionAttributeDefinitions fills once and every instance shares.
 * The node gets its meaning by forwarding. With no errors, it forwards to a compound statement
 * that declares the scrutinee transform, runs the clauses' transform and ends at a named label.
 * With errors, it forwards to a warning statement that carries them. Factory and Prodleton build
 * instances from child arrays or from reified ASTs, for the runtime's generic construction.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.Node;
import common.RTTIManager;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAlabelDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnStmt;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pcomma;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

public final class PmatchStmt extends NStmt {

	/**
	 * Child slot indices. getChild, getChildLazy and the rows of childInheritedAttributes all
	 * index by these, so their order has to match the constructor arguments and childTypes.
	 */
	public static final int i_scrutinees = 0;
	public static final int i_clauses = 1;
	/**
	 * Silver type names of the two children in slot order, handed to reflection through
	 * Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StmtClauses"};
	/**
	 * Count of production-local attributes; it sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation tables shared by all instances. Each entry is a Lazy evaluated against a
	 * DecoratedNode, and the entries are filled by initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One inner array per child; the static block sizes each from that child's nonterminal
	 * inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Inherited attributes for the forwarded tree; initProductionAttributeDefinitions assigns no
	 * entry here.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Runs when the class loads, so both rows exist before initProductionAttributeDefinitions
		// writes equations into them by index; without it those writes would throw
		// NullPointerException.
		childInheritedAttributes[0] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NStmtClauses.num_inh_attrs];
	}
	/**
	 * Each child field holds either a ready node or a lazy value; the typed getters force it and
	 * store the result back into the field.
	 */
	private Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs */ child_scrutinees;
	private Object /* edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StmtClauses */ child_clauses;

	/**
	 * Main constructor. origin is accepted but not stored, and the three shorter constructors all
	 * reach this one with isUniqueInvocation false and/or origin null.
	 */
	public PmatchStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_scrutinees, final Object c_clauses) {
		super(isUniqueInvocation);
		this.child_scrutinees = c_scrutinees;
		this.child_clauses = c_clauses;
	}

	public PmatchStmt(final NOriginInfo origin, final Object c_scrutinees, final Object c_clauses) {
		this(origin, false, c_scrutinees, c_clauses);
	}

	public PmatchStmt(final boolean isUniqueInvocation, final Object c_scrutinees, final Object c_clauses) {
		this(null, isUniqueInvocation, c_scrutinees, c_clauses);
	}

	public PmatchStmt(final Object c_scrutinees, final Object c_clauses) {
		this(null, c_scrutinees, c_clauses);
	}

	/**
	 * Forces the scrutinees child with Util.demand, casts it to NExprs and overwrites the field
	 * with the result, so later calls skip the demand. A value of another type fails with
	 * ClassCastException.
	 */
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs getChild_scrutinees() {
		final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs result;
		result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs) common.Util.demand(child_scrutinees);
		
		child_scrutinees = result;
		return result;
	}

	/**
	 * Same force-cast-cache sequence for the clauses child, typed as NStmtClauses.
	 */
	public final NStmtClauses getChild_clauses() {
		final NStmtClauses result;
		result = (NStmtClauses) common.Util.demand(child_clauses);
		
		child_clauses = result;
		return result;
	}

	/**
	 * Forcing accessor by slot index. Any index other than 0 or 1 yields null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_scrutinees:
			return this.getChild_scrutinees();
		case i_clauses:
			return this.getChild_clauses();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored field as is, which is still unevaluated if the typed getter has not run
	 * yet; nothing is forced or cached here.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_scrutinees:
			return child_scrutinees;
		case i_clauses:
			return child_clauses;
		default:
			return null;
		}
	}

	/**
	 * Neither child has a separate decoration site, so every index returns null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {

		switch (index) {
		case i_scrutinees:
			return null;
		case i_clauses:
			return null;
		default:
			return null;
		}
	}

	/**
	 * Agrees with Prodleton.getChildCount and with the two slot indices.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Looks up the shared equation for a synthesized attribute; an index outside num_syn_attrs
	 * makes the array access throw.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children through the
	 * two-argument constructor, so the copy has a null origin and isUniqueInvocation false.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PmatchStmt(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	/**
	 * Always true, so any attribute without an equation here is answered by the tree that
	 * evalForward returns.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Chooses the forward tree. When localErrors is a non-empty list (Pnull gives false), it
	 * forwards to a PwarnStmt holding those errors. Otherwise it decorates the fwrd local and
	 * returns its undecorated term. For example, a single clause error sends control to the
	 * warning branch, and fwrd is not demanded on that path.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return !Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_MatchStmt_sv_26_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchStmt)).booleanValue() ? new PwarnStmt(false, context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_MatchStmt_sv_26_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchStmt)) : (NStmt) context.localDecorated(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_MatchStmt_sv_27_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchStmt).undecorate();
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * initProductionAttributeDefinitions sets no entry of localIsForward, so this returns false
	 * for every key.
	 */
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	/**
	 * No decoration site is assigned to any local, so each lookup yields the array default null.
	 */
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Full Silver name of the production; Factory.toString and Prodleton.getName return the same
	 * string.
	 */
	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:matchStmt";
	}

	/**
	 * Every instance has the plain Stmt type, with no type variables to unify.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
	}

	/**
	 * Builds instances from a positional child array for generic construction. The origin context
	 * and annotations passed to invoke are ignored.
	 */
	public final static class Factory extends common.NodeFactory<NStmt> {

		public Factory() {}

		@Override
		public final NStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmatchStmt(children[0], children[1]);
		}

		/**
		 * Curried function type that takes Exprs, then StmtClauses, and yields Stmt, with an empty
		 * annotation-name list.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StmtClauses")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:matchStmt";
		}
	}

	/**
	 * Single shared Prodleton, returned by getProdleton and used by reflection.
	 */
	public static final RTTIManager.Prodleton<PmatchStmt> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmatchStmt> {

		public Prodleton() {}

		/**
		 * Rebuilds a node from an AST. It first checks that the requested type unifies with Stmt,
		 * that exactly two child ASTs are given and that no annotations are given. Then it reifies
		 * each child against its expected type in slot order. A child failure is rethrown as
		 * ChildReifyTraceException with the production name, the child name, the child count 2 and
		 * the child's index. For example, three child ASTs fail with the count message before any
		 * child is reified.
		 */
		@Override
		public PmatchStmt reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:matchStmt AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:matchStmt expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so only an empty name array passes
			// Arrays.equals.
			final String[] expectedAnnotationNames = new String[0];
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:matchStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_scrutinees = null;
			try {
				c_scrutinees = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:matchStmt", "scrutinees", 2, 0, e);
			}
			Object c_clauses = null;
			try {
				c_clauses = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StmtClauses"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:matchStmt", "clauses", 2, 1, e);
			}
			return new PmatchStmt(c_scrutinees, c_clauses);
		}

		/**
		 * Reads the children positionally, without type checks, and ignores annos; the array needs
		 * at least two entries or the second read throws.
		 */
		@Override
		public PmatchStmt constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			final Object c_scrutinees = children[counter];
			counter++;
			final Object c_clauses = children[counter];
			counter++;
			counter = 0;
			return new PmatchStmt(c_scrutinees, c_clauses);
		}

		@Override
		public final String getName() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:matchStmt";
		}

		/**
		 * Ties the production to the Stmt nonterminal, consistent with getType.
		 */
		@Override
		public final common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt.nonterminalton;
		}

		/**
		 * Signature text: the result named top, then the children in slot order with their types.
		 */
		@Override
		public final String getTypeUnparse() {
			return "top::Stmt ::= scrutinees::Exprs clauses::StmtClauses ";
		}

		/**
		 * Both counts match what reify enforces: two children and no annotations.
		 */
		@Override
		public final int getChildCount() {
			return 2;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Exposes the same shared childInheritedAttributes table that instances use when their
		 * children are decorated.
		 */
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PmatchStmt> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory instance for generic construction of this production.
	 */
	public static final common.NodeFactory<NStmt> factory = new Factory();

	/**
	 * Fills the shared equation tables. Until it runs, the Lazy tables hold nulls, so it has to
	 * run before any instance is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// Pretty-print, built as a concatenated list: the text match, a space, the scrutinees' pps
		// joined by the comma document inside parentheses, a line break, and the clauses' pp
		// nested by 2 inside braces. Each piece except the text and the line break is wrapped in a
		// Thunk, so a child's pp is computed only when that list element is demanded.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new Ptext(false, new common.StringCatter("match")), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Pspace.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PppImplode.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Pcomma.invoke(new common.OriginContext(context.getNode(), null));
									}
								}), context.childDecoratedSynthesizedLazy(i_scrutinees, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs));
							}
						}));
					}
				}), new common.ConsCell(new Pline(false), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Pbraces.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return Pnestlines.invoke(new common.OriginContext(context.getNode(), null), 2, context.childDecoratedSynthesizedLazy(i_clauses, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses));
							}
						}));
					}
				}), common.ConsCell.nil))))));
			}
		};
		// The functionDefs collection is created only if its slot is still empty, so an existing
		// registration is reused; then its base value is set.
		if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((common.CollectionAttribute) synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The base of functionDefs is taken from the clauses alone; the scrutinees
				// contribute nothing to it here.
				return context.childDecorated(i_clauses).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses);
			}
		});
		// Same create-if-empty step for labelDefs, whose base value comes only from the clauses.
		if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAlabelDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((common.CollectionAttribute) synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_clauses).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses);
			}
		});
		// Adds one extra labelDefs piece after the base: a single-element list that pairs the end
		// label's name with a builtin label item. This registers the label that fwrd places at the
		// end of the statement.
		if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((common.CollectionAttribute) synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).addPiece(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new Ppair(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The name is read back from the decorated clauses child instead of being
						// computed again. fwrd reads it from the same child, so the registered
						// label and the emitted label use that child's one endLabelName value.
						return context.childDecorated(i_clauses).inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses);
					}
				}), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlabelItem(false, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin)), common.ConsCell.nil);
			}
		});

		// initialTransform is the scrutinees' transform, decorated as a Stmt local. fwrd places it
		// first as a declaration, and the clauses' env is built from its defs.
		localAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_MatchStmt_sv_13_2_initialTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchStmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_scrutinees).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
			}
		};
		// The local is decorated in a new scope opened over this statement's env, not in the env
		// itself.
		localInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_MatchStmt_sv_13_2_initialTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchStmt][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PopenScopeEnv.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
			}
		};
		// The local gets the global initial control-statement context instead of this statement's
		// own, unlike both children, which inherit the parent's.
		localInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_MatchStmt_sv_13_2_initialTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchStmt][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.<Object>uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
			}
		};

		// The scrutinees receive this statement's control-statement context unchanged.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		// The clauses receive the same control-statement context as the scrutinees.
		childInheritedAttributes[1][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		// The scrutinees are decorated in the enclosing env, not in the opened scope, so the
		// transform's declarations are not added to their env.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		// argumentPosition is fixed at 0 for the scrutinee list.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentPosition__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return 0;
			}
		};
		// The clauses' env is the transform's defs added to the transform's own inherited env (the
		// opened scope), so names that initialTransform declares are in scope for the clauses.
		childInheritedAttributes[1][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PaddEnv.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return context.localDecorated(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_MatchStmt_sv_13_2_initialTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchStmt).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return context.localDecorated(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_MatchStmt_sv_13_2_initialTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchStmt).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
					}
				}));
			}
		};
		// matchLocation is the location annotation of the clauses term that was decorated. The
		// cast to Alocation requires that term to carry the location annotation.
		childInheritedAttributes[1][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchLocation__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_clauses))).getAnno_silver_core_location();
			}
		};
		// expectedTypes passes the scrutinees' typereps down to the clauses.
		childInheritedAttributes[1][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_scrutinees).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
			}
		};
		// transformIn passes the scrutinees' scrutineeRefs down to the clauses as their input.
		childInheritedAttributes[1][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_scrutinees).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_scrutineeRefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
			}
		};
		// endLabelName is _end_ followed by the decimal string of a genInt result; for example, a
		// genInt value of 17 gives _end_17. The clauses receive it, and both labelDefs and fwrd
		// read it back from them.
		childInheritedAttributes[1][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("_end_"), ((common.StringCatter) (new Isilver_core_ConvertiblePrim_Integer().getMember_toString()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgenInt.invoke(new common.OriginContext(context.getNode(), null));
					}
				})}, null)));
			}
		};
		// localErrors appends the scrutinees' errors after the clauses' errors through the list
		// Semigroup append. An empty result selects the normal forward in evalForward.
		localAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_MatchStmt_sv_26_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchStmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory) (common.Util.<Object>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_clauses, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses), context.childDecoratedSynthesizedLazy(i_scrutinees, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)}, null);
			}
		};
		// fwrd is a compound statement made of nested seqStmts. It holds the decorated
		// initialTransform as a declaration, then the clauses' transform, then a label statement
		// named by endLabelName that wraps a null statement. The label's Name carries a fixed Ploc
		// location instead of one taken from the input.
		localAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_MatchStmt_sv_27_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchStmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompoundStmt(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecStmt(false, context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_MatchStmt_sv_13_2_initialTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchStmt)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(false, context.childDecoratedSynthesizedLazy(i_clauses, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlabelStmt(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return context.childDecorated(i_clauses).inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses);
					}
				}), new Ploc(false, new common.StringCatter("MatchStmt.sv"), 32, 8, 32, 35, 1277, 1304)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt(false)))));
			}
		};
	}
}
