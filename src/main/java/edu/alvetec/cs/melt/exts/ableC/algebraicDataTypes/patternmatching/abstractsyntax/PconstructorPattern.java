/*
 * Represents a pattern made of a constructor name and a list of sub-patterns, checked and
 * translated against the expected type it inherits. Every attribute is computed lazily from shared
 * static tables. The locals chain from the expected type to the datatype name, then through a
 * refId lookup in env to that datatype's constructors, and finally to the parameters of the
 * constructor that n names. The errors piece, the sub-patterns' expectedTypes and transformIn, and
 * this node's transform all read those locals rather than recomputing them. Each instance stores
 * only its two children, which are forced on first access and cached. Prodleton and Factory build
 * instances from reflected ASTs or from plain argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PandExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PequalsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.Pnothing;
import silver.langutil.CAerrors;
import silver.langutil.Perr;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

public final class PconstructorPattern extends NPattern {
	/**
	 * Child index of the constructor name; used with the context's child accessors and as case 0
	 * in the getChild switches.
	 */
	public static final int i_n = 0;
	/**
	 * Child index of the sub-pattern list; the equations below read its defs, count, pps and
	 * transform through this index.
	 */
	public static final int i_ps = 1;
	/**
	 * Child nonterminal names, in the same order as i_n and i_ps.
	 */
	public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:PatternList"};
	/**
	 * Number of local attributes on this node; it sizes every per-local table below, and each
	 * local key used in initProductionAttributeDefinitions must fall below it.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern;
	/**
	 * Local attribute names by key, read back by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by the Pattern attribute index; static, so one table serves
	 * every instance, and a slot stays null until initProductionAttributeDefinitions fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
	/**
	 * Inherited equations that this node supplies to its children; outer index is the child index,
	 * and the inner arrays are allocated in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inherited equations for each local, looked up by local key in getLocalInheritedAttributes.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
	/**
	 * Per-local flags returned by getLocalIsForward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by each child's own inherited-attribute count, so the expectedTypes and
		// transformIn slots assigned later for child 1 exist before they are written.
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NPatternList.num_inh_attrs];
	}
	/**
	 * Holds either an unevaluated value or the forced NName; getChild_n replaces it with the
	 * forced result.
	 */
	private Object n;
	/**
	 * Same as n, but for the PatternList child.
	 */
	private Object ps;
	/**
	 * Only isUniqueInvocation and location go to the superclass; the children are stored without
	 * being forced.
	 */
	public PconstructorPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object n, final Object ps, final Object location) {
		super(isUniqueInvocation, location);
		this.n = n;
		this.ps = ps;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PconstructorPattern(final NOriginInfo origin, final Object n, final Object ps, final Object location) {
		this(origin, false, n, ps, location);
	}
	/**
	 * Passes a null origin.
	 */
	public PconstructorPattern(final boolean isUniqueInvocation, final Object n, final Object ps, final Object location) {
		this(null, isUniqueInvocation, n, ps, location);
	}
	/**
	 * Shortest form, with a null origin and isUniqueInvocation false; both Prodleton and Factory
	 * build through it.
	 */
	public PconstructorPattern(final Object n, final Object ps, final Object location) {
		this(null, n, ps, location);
	}
	/**
	 * Forces n through Util.demand and writes the result back, so later calls return the cached
	 * node and do not force it again; the cast throws ClassCastException if the value is not an
	 * NName.
	 */
	public final NName getChild_n() {
		final NName result = (NName)Util.demand(n);
		n = result;
		return result;
	}
	/**
	 * Same force-and-cache step for ps, cast to NPatternList.
	 */
	public final NPatternList getChild_ps() {
		final NPatternList result = (NPatternList)Util.demand(ps);
		ps = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_n();
			case 1: return getChild_ps();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return n;
			case 1: return ps;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Must agree with childTypes, the getChild switch and the count checked in reify.
		return 2;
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
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconstructorPattern(context.childUndecoratedLazy(0),context.childUndecoratedLazy(1),
			anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:constructorPattern erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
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
	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:constructorPattern";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern");
	}
	/**
	 * Fills the static tables that every instance shares. Each Lazy receives the DecoratedNode it
	 * belongs to as context, and reads children, locals and inherited values through it. Locals
	 * are read with localAsIs, which lets several equations share one computed lookup.
	 */
	static void initProductionAttributeDefinitions() {
		// defs, patternDefs and decls all pass ps's value through unchanged, so the name itself
		// adds no definitions or declarations.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList);
			}
		};
		// pp: name followed by the parenthesized, comma-separated sub-patterns
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// ppImplode joins the sub-pattern documents with a bare comma, so a name C with
				// sub-patterns printing as x and y renders as C(x,y), with no space after the
				// comma.
				return new Pcat(false, context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(",")), context.childDecoratedSynthesizedLazy(i_ps, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList));
							}
						}));
					}
				}));
			}
		};

		// adtName of the expected type
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_11_2_adtName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The expected type is decorated with no inherited attributes before its adtName
				// is read; the errors and transform equations treat the result as a Maybe, Just
				// holding the datatype name or Nothing when the type is not a datatype.
				return ((Decorable) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			}
		};

		// refId lookup of the expected type in the environment, empty if it has no refId
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_13_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						// maybeRefId of the expected type, decorated the same way as for adtName.
						final Thunk<NMaybe> expectedRefIdExpr = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
							@Override
							public final NMaybe eval() {
								return (NMaybe) ((Decorable) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
							}
						});
						return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								// Raises an error with the quoted message; it is forced only when
								// the value is neither Just nor Nothing.
								final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax ADTPatterns.sv:14:4\n")));
									}
								});
								return new PatternLazy<NMaybe, ConsCell>() {
									@Override
									public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = scrutineeIter;
										// Just rid: the result is every item that lookupRefId
										// finds for rid in this pattern's env, possibly an empty
										// list.
										if(scrutineeNode instanceof Pjust) {
											final Thunk<StringCatter> ridPv = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
												@Override
												public final StringCatter eval() {
													return (StringCatter) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
												}
											});
											return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													new Thunk<>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															return (ConsCell) matchFail.eval();
														}
													});
													return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															final Thunk<StringCatter> rid = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																@Override
																public final StringCatter eval() {
																	return (StringCatter) ridPv.eval();
																}
															});
															// env is read from this pattern's own inherited
															// attributes, so the lookup sees whatever scope the
															// enclosing match supplies.
															return PlookupRefId.invoke(new OriginContext(context.getNode(), null), rid, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern));
														}
													}).eval();
												}
											}).eval();
										}
										// Nothing gives an empty list, which the constructors
										// local and the errors check treat the same way as an
										// unknown refId.
										if(scrutineeNode instanceof Pnothing) {
											return ConsCell.nil;
										}
										return (ConsCell) matchFail.eval();
									}
								}.eval(context, (NMaybe) expectedRefIdExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
		};

		// constructors of the first refId item found, empty if none
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_19_2_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						final Thunk<ConsCell> constructorsExpr = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								// Reuses the adtLookup local rather than repeating the env lookup.
								return (ConsCell) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_13_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern);
							}
						});
						return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax ADTPatterns.sv:20:4\n")));
									}
								});
								return new PatternLazy<ConsCell, ConsCell>() {
									@Override
									public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
										final ConsCell scrutinee = scrutineeIter;
										// A non-empty lookup uses only its head; the tail is never
										// consulted, so a result [i1, i2] takes constructors from
										// i1 alone.
										if(!scrutineeIter.nil()) {
											final Thunk<NRefIdItem> itemPv = new Thunk<>(new Thunk.Evaluable<NRefIdItem>() {
												@Override
												public final NRefIdItem eval() {
													return (NRefIdItem) scrutinee.head();
												}
											});
											new Thunk<>(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													return scrutinee.tail();
												}
											});
											return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													final Thunk<ConsCell> matchFail2 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															return (ConsCell) matchFail.eval();
														}
													});
													return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	return (ConsCell) matchFail2.eval();
																}
															});
															return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	final Thunk<NRefIdItem> item = new Thunk<>(new Thunk.Evaluable<NRefIdItem>() {
																		@Override
																		public final NRefIdItem eval() {
																			return (NRefIdItem) itemPv.eval();
																		}
																	});
																	// The item is decorated with no inherited
																	// attributes, and its constructors attribute is
																	// returned as the result list.
																	return (ConsCell) item.eval().decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										}
										// No refId items means no constructors, so every later
										// lookup by name comes back Nothing.
										if(scrutinee.nil()) {
											return ConsCell.nil;
										}
										// Reachable only if the list is neither empty nor
										// non-empty, which a ConsCell cannot be.
										return (ConsCell) matchFail.eval();
									}
								}.eval(context, (ConsCell) constructorsExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
		};

		// parameters of the constructor named by n
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_25_2_constructorParamLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// lookup with string equality returns Just the value paired with the first
				// constructor named n, or Nothing. The value is later cast to a decorated
				// Parameters. Example: constructors [(Nil, p0), (Cons, p2)] with n = Cons gives
				// Just p2, and n = Foo gives Nothing.
				return Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_19_2_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern));
			}
		};

		// errors is a collection attribute; the CAerrors holder is created only when the slot is
		// still empty, so pieces that code has already added to that holder are kept instead of
		// replaced.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
		}
		// errors: none for an error type; otherwise checks for a datatype, its definition, the constructor and the argument count
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern]).
			addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The thunks below bind expectedType, adtNameMaybe, constructorsList and
				// paramLookupMaybe once, so every branch shares the same values. The checks run in
				// a fixed order, and this piece contributes at most one error: none for an error
				// type, then a non-datatype, then a datatype without a definition, then an unknown
				// constructor, then an argument-count mismatch.
				return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						final Thunk<NType> expectedType = new Thunk<>(new Thunk.Evaluable<NType>() {
							@Override
							public final NType eval() {
								// The raw expected type; it is decorated once for the error-type
								// scan, and shown undecorated through PshowType in the messages.
								return (NType) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
							}
						});
						return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								final Thunk<NMaybe> adtNameMaybe = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
									@Override
									public final NMaybe eval() {
										return (NMaybe) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_11_2_adtName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern);
									}
								});
								return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										final Thunk<ConsCell> constructorsList = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												// Despite its name, this binds the adtLookup local,
												// the list of refId items, which the definition
												// check below tests for emptiness.
												return (ConsCell) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_13_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern);
											}
										});
										return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												final Thunk<NMaybe> paramLookupMaybe = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
													@Override
													public final NMaybe eval() {
														// The constructorParamLookup local, i.e. Just the
														// named constructor's parameters or Nothing.
														return (NMaybe) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_25_2_constructorParamLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern);
													}
												});
												return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														// taken when the expected type is not an error type
														final Thunk<ConsCell> notErrorType = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		// The innermost fallback of the nested checks; each
																		// later failure thunk chains down to it and raises
																		// an error with this message.
																		final Thunk<ConsCell> baseFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax ADTPatterns.sv:28:4\n")));
																			}
																		});
																		return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				// taken when the datatype has a definition: checks the constructor
																				final Thunk<ConsCell> adtNameFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																							@Override
																							public final ConsCell eval() {
																								// paramFail1 through paramFail3 each delegate one
																								// level down to baseFail.
																								final Thunk<ConsCell> paramFail1 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																									@Override
																									public final ConsCell eval() {
																										return (ConsCell) baseFail.eval();
																									}
																								});
																								return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																									@Override
																									public final ConsCell eval() {
																										final Thunk<ConsCell> paramFail2 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																											@Override
																											public final ConsCell eval() {
																												return (ConsCell) paramFail1.eval();
																											}
																										});
																										return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																											@Override
																											public final ConsCell eval() {
																												final Thunk<ConsCell> paramFail3 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																													@Override
																													public final ConsCell eval() {
																														return (ConsCell) paramFail2.eval();
																													}
																												});
																												// Runs only after the datatype has been found and
																												// has a definition; it selects on whether the
																												// constructor n exists.
																												return new PatternLazy<NMaybe, ConsCell>() {
																													@Override
																													public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
																														final NMaybe scrutineeNode = scrutineeIter;
																														// Just params: the constructor exists, so only the
																														// number of sub-patterns against its number of
																														// parameters is checked.
																														if(scrutineeNode instanceof Pjust) {
																															final Thunk<DecoratedNode> paramsPv = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																																@Override
																																public final DecoratedNode eval() {
																																	return (DecoratedNode) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
																																}
																															});
																															return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																																@Override
																																public final ConsCell eval() {
																																	new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																																		@Override
																																		public final ConsCell eval() {
																																			return (ConsCell) paramFail3.eval();
																																		}
																																	});
																																	return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																																		@Override
																																		public final ConsCell eval() {
																																			final Thunk<DecoratedNode> params = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																																				@Override
																																				public final DecoratedNode eval() {
																																					return (DecoratedNode) paramsPv.eval();
																																				}
																																			});
																																			// Compares ps's count with the parameters' count
																																			// through Integer neq. Example: one sub-pattern
																																			// against a two-parameter constructor is unequal and
																																			// yields "This pattern has 1 arguments, but 2 were
																																			// expected.", while equal counts yield an empty
																																			// list.
																																			return ((Boolean) new Isilver_core_Eq_Integer().getMember_neq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList), new Thunk<>(new Thunk.Evaluable<Object>() {
																																				@Override
																																				public final Object eval() {
																																					return ((DecoratedNode) params.eval()).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
																																				}
																																			})}, null)).booleanValue()
																																				? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																																					@Override
																																					public final Object eval() {
																																						// Each error is placed at the location annotation of
																																						// the term that was decorated here, i.e. this
																																						// pattern.
																																						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
																																					}
																																				}), new Thunk(new Thunk.Evaluable<Object>() {
																																					@Override
																																					public final Object eval() {
																																						return new StringCatter(new StringCatter("This pattern has "), new StringCatter((StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList)}, null), new StringCatter(new StringCatter(" arguments, but "), new StringCatter((StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
																																							@Override
																																							public final Object eval() {
																																								return ((DecoratedNode) params.eval()).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
																																							}
																																						})}, null), new StringCatter(" were expected.")))));
																																					}
																																				})), ConsCell.nil)
																																				: ConsCell.nil;
																																		}
																																	}).eval();
																																}
																															}).eval();
																														}
																														// Nothing: the datatype has no constructor named n;
																														// the message shows the expected type and the name,
																														// e.g. "T does not have constructor Foo.".
																														if(scrutineeNode instanceof Pnothing) {
																															return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																																@Override
																																public final ConsCell eval() {
																																	final Thunk<NType> t = new Thunk<>(new Thunk.Evaluable<NType>() {
																																		@Override
																																		public final NType eval() {
																																			return (NType) expectedType.eval();
																																		}
																																	});
																																	return new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																																		@Override
																																		public final Object eval() {
																																			return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
																																		}
																																	}), new Thunk(new Thunk.Evaluable<Object>() {
																																		@Override
																																		public final Object eval() {
																																			return new StringCatter(PshowType.invoke(new OriginContext(context.getNode(), null), t), new StringCatter(new StringCatter(" does not have constructor "), new StringCatter((StringCatter) context.childDecorated(i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new StringCatter("."))));
																																		}
																																	})), ConsCell.nil);
																																}
																															}).eval();
																														}
																														// Reachable only for a value that is neither Just
																														// nor Nothing.
																														return (ConsCell) paramFail3.eval();
																													}
																												}.eval(context, (NMaybe) paramLookupMaybe.eval());
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				});
																				// Selects on adtName. Nothing means the expected
																				// type is not a datatype. For Just id, an empty
																				// refId lookup means the datatype has no definition,
																				// and a non-empty one falls through to the
																				// constructor check in adtNameFail.
																				return new PatternLazy<NMaybe, ConsCell>() {
																					@Override
																					public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
																						final NMaybe scrutineeNode = scrutineeIter;
																						if(scrutineeNode instanceof Pjust) {
																							final Thunk<StringCatter> idPv = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																									return (StringCatter) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
																								}
																							});
																							return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																									final Thunk<ConsCell> idFail1 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																										@Override
																										public final ConsCell eval() {
																											return (ConsCell) adtNameFail.eval();
																										}
																									});
																									return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																										@Override
																										public final ConsCell eval() {
																											final Thunk<ConsCell> idFail2 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																												@Override
																												public final ConsCell eval() {
																													return (ConsCell) idFail1.eval();
																												}
																											});
																											return new PatternLazy<ConsCell, ConsCell>() {
																												@Override
																												public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
																													final ConsCell scrutinee = scrutineeIter;
																													// An empty refId list for a named datatype is the
																													// "does not have a definition" case; it stops here
																													// and skips the constructor check.
																													if(scrutinee.nil()) {
																														return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																															@Override
																															public final ConsCell eval() {
																																new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																																	@Override
																																	public final ConsCell eval() {
																																		return (ConsCell) idFail2.eval();
																																	}
																																});
																																return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																																	@Override
																																	public final ConsCell eval() {
																																		final Thunk<StringCatter> id = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																																			@Override
																																			public final StringCatter eval() {
																																				return (StringCatter) idPv.eval();
																																			}
																																		});
																																		return new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																																			@Override
																																			public final Object eval() {
																																				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
																																			}
																																		}), new Thunk(new Thunk.Evaluable<Object>() {
																																			@Override
																																			public final Object eval() {
																																				// Example: id = Tree with no definition found in env
																																				// gives "datatype Tree does not have a definition.".
																																				return new StringCatter(new StringCatter("datatype "), new StringCatter((StringCatter) id.eval(), new StringCatter(" does not have a definition.")));
																																			}
																																		})), ConsCell.nil);
																																	}
																																}).eval();
																															}
																														}).eval();
																													}
																													// At least one definition was found, so checking
																													// moves on to the constructor.
																													return (ConsCell) idFail2.eval();
																												}
																											}.eval(context, (ConsCell) constructorsList.eval());
																										}
																									}).eval();
																								}
																							}).eval();
																						}
																						// The expected type has no adtName; the error shows
																						// it, e.g. "Constructor pattern expected to match a
																						// datatype (got int)." for an int, and no further
																						// check runs.
																						if(scrutineeNode instanceof Pnothing) {
																							return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																									final Thunk<ConsCell> nothingFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																										@Override
																										public final ConsCell eval() {
																											return (ConsCell) adtNameFail.eval();
																										}
																									});
																									return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																										@Override
																										public final ConsCell eval() {
																											new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																												@Override
																												public final ConsCell eval() {
																													return (ConsCell) nothingFail.eval();
																												}
																											});
																											return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																												@Override
																												public final ConsCell eval() {
																													final Thunk<NType> t = new Thunk<>(new Thunk.Evaluable<NType>() {
																														@Override
																														public final NType eval() {
																															return (NType) expectedType.eval();
																														}
																													});
																													return new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
																														}
																													}), new Thunk(new Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															return new StringCatter(new StringCatter("Constructor pattern expected to match a datatype (got "), new StringCatter(PshowType.invoke(new OriginContext(context.getNode(), null), t), new StringCatter(").")));
																														}
																													})), ConsCell.nil);
																												}
																											}).eval();
																										}
																									}).eval();
																								}
																							}).eval();
																						}
																						// Reachable only for a value that is neither Just
																						// nor Nothing.
																						return (ConsCell) adtNameFail.eval();
																					}
																				}.eval(context, (NMaybe) adtNameMaybe.eval());
																			}
																		}).eval();
																	}
																}).eval();
															}
														});
														// Scans the decorated expected type and follows its
														// forwards until it either finds an errorType node
														// or reaches a node with no forward. Only in the
														// second case does the checking above run.
														return new PatternLazy<DecoratedNode, ConsCell>() {
															@Override
															public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
																while(true) {
																	final DecoratedNode scrutinee = scrutineeIter;
																	final Node scrutineeNode = scrutinee.getNode();
																	// An expected type that is, or forwards to, an error
																	// type gives an empty list, so this piece reports
																	// nothing more for it.
																	if(scrutineeNode instanceof PerrorType) {
																		return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				final Thunk<ConsCell> errorTypeFail1 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) notErrorType.eval();
																					}
																				});
																				return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						final Thunk<ConsCell> errorTypeFail2 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																							@Override
																							public final ConsCell eval() {
																								return (ConsCell) errorTypeFail1.eval();
																							}
																						});
																						return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																							@Override
																							public final ConsCell eval() {
																								new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																									@Override
																									public final ConsCell eval() {
																										return (ConsCell) errorTypeFail2.eval();
																									}
																								});
																								return ConsCell.nil;
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																	// A node with no forward ends the scan, and the full
																	// check chain runs.
																	if(!scrutineeIter.getNode().hasForward()) {
																		return (ConsCell) notErrorType.eval();
																	}
																	// Moves to the forwarded node and repeats the test,
																	// so a chain of forwards ending in an error type is
																	// still caught.
																	scrutineeIter = scrutineeIter.forward();
																}
															}
														}.eval(context, ((NType) expectedType.eval()).decorate(context, (Lazy[]) null));
													}
												}).eval();
											}
										}).eval();
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});

		// expectedTypes for the sub-patterns: the constructor's parameter types
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						final Thunk<NMaybe> paramLookupMaybe = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
							@Override
							public final NMaybe eval() {
								// Shares the constructorParamLookup local with the errors check
								// and the transform.
								return (NMaybe) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_25_2_constructorParamLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern);
							}
						});
						return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax ADTPatterns.sv:44:4\n")));
									}
								});
								return new PatternLazy<NMaybe, ConsCell>() {
									@Override
									public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = scrutineeIter;
										// Just params: the sub-patterns receive the parameters'
										// typereps list as their expected types.
										if(scrutineeNode instanceof Pjust) {
											final Thunk<DecoratedNode> paramsPv = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return (DecoratedNode) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
												}
											});
											return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													new Thunk<>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															return (ConsCell) matchFail.eval();
														}
													});
													return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															final Thunk<DecoratedNode> params = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return (DecoratedNode) paramsPv.eval();
																}
															});
															return (ConsCell) params.eval().synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
														}
													}).eval();
												}
											}).eval();
										}
										// Unknown constructor: an empty list, so the sub-patterns
										// get no expected types from here; the errors piece
										// reports the cause.
										if(scrutineeNode instanceof Pnothing) {
											return ConsCell.nil;
										}
										return (ConsCell) matchFail.eval();
									}
								}.eval(context, (NMaybe) paramLookupMaybe.eval());
							}
						}).eval();
					}
				}).eval();
			}
		};

		// transform: tag check and-ed with the sub-patterns' transform, or an error expression
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Both adtName and constructorParamLookup must be Just; otherwise the result is an
				// error expression carrying this pattern's errors. Because only these two Maybes
				// are tested, an argument-count mismatch still builds the expression. Example:
				// adtName List and n = Cons give transformIn.tag == List_Cons, and-ed with ps's
				// transform.
				return ((Boolean) ((NMaybe) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_11_2_adtName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()
					&& ((Boolean) ((NMaybe) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_25_2_constructorParamLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()
					? new PandExpr(false,
						new PequalsExpr(false,
							new PmemberExpr(false,
								context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern),
								Boolean.valueOf(false),
								new Pname(false, new StringCatter("tag"), new Ploc(false, new StringCatter("ADTPatterns.sv"), Integer.valueOf(54), Integer.valueOf(31), Integer.valueOf(54), Integer.valueOf(34), Integer.valueOf(2026), Integer.valueOf(2029))),
								new Ploc(false, new StringCatter("ADTPatterns.sv"), Integer.valueOf(54), Integer.valueOf(8), Integer.valueOf(54), Integer.valueOf(34), Integer.valueOf(2003), Integer.valueOf(2029))),
							new PdirectRefExpr(false, new Pname(false, new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// The tag name is the datatype name, then "_", then the
									// constructor name, joined with String append.
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NMaybe) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_11_2_adtName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
										}
									}), new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("_"), context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
										}
									})}, null);
								}
							}), new Ploc(false, new StringCatter("ADTPatterns.sv"), Integer.valueOf(54), Integer.valueOf(38), Integer.valueOf(54), Integer.valueOf(78), Integer.valueOf(2033), Integer.valueOf(2073))),
								new Ploc(false, new StringCatter("ADTPatterns.sv"), Integer.valueOf(54), Integer.valueOf(38), Integer.valueOf(54), Integer.valueOf(78), Integer.valueOf(2033), Integer.valueOf(2073))),
							new Ploc(false, new StringCatter("ADTPatterns.sv"), Integer.valueOf(54), Integer.valueOf(8), Integer.valueOf(54), Integer.valueOf(78), Integer.valueOf(2003), Integer.valueOf(2073))),
						context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList),
						new Ploc(false, new StringCatter("ADTPatterns.sv"), Integer.valueOf(54), Integer.valueOf(8), Integer.valueOf(54), Integer.valueOf(101), Integer.valueOf(2003), Integer.valueOf(2096)))
					: new PerrorExpr(false,
						context.contextSynthesizedLazy(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern),
						edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin);
			}
		};

		// transformIn for the sub-patterns: one member access into the contents per field name
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						final Thunk<NMaybe> paramLookupMaybe = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
							@Override
							public final NMaybe eval() {
								// Same local as for expectedTypes, so both sub-pattern attributes
								// see the same constructor.
								return (NMaybe) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ADTPatterns_sv_25_2_constructorParamLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_constructorPattern);
							}
						});
						return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax ADTPatterns.sv:59:4\n")));
									}
								});
								return new PatternLazy<NMaybe, ConsCell>() {
									@Override
									public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = scrutineeIter;
										// Just params: one expression per field name of the
										// constructor, in the order fieldNames gives them.
										if(scrutineeNode instanceof Pjust) {
											final Thunk<DecoratedNode> paramsPv = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return (DecoratedNode) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
												}
											});
											return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													new Thunk<>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															return (ConsCell) matchFail.eval();
														}
													});
													return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															final Thunk<DecoratedNode> params = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return (DecoratedNode) paramsPv.eval();
																}
															});
															// Maps each field name f to
															// transformIn.contents.<n>.f. Example: n = Cons with
															// field names [h, t] gives [x.contents.Cons.h,
															// x.contents.Cons.t] when transformIn is x.
															return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NExpr>() {
																@Override
																public final NExpr invoke(OriginContext originCtx, Object[] lambdaArgs, Object[] namedArgs) {
																	return new PmemberExpr(false,
																		new PmemberExpr(false,
																			new PmemberExpr(false,
																				context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern),
																				Boolean.valueOf(false),
																				new Pname(false, new StringCatter("contents"), new Ploc(false, new StringCatter("ADTPatterns.sv"), Integer.valueOf(63), Integer.valueOf(51), Integer.valueOf(63), Integer.valueOf(59), Integer.valueOf(2435), Integer.valueOf(2443))),
																				new Ploc(false, new StringCatter("ADTPatterns.sv"), Integer.valueOf(63), Integer.valueOf(28), Integer.valueOf(63), Integer.valueOf(59), Integer.valueOf(2412), Integer.valueOf(2443))),
																			Boolean.valueOf(false),
																			Thunk.transformUndecorate(context.childDecoratedLazy(i_n)),
																			new Ploc(false, new StringCatter("ADTPatterns.sv"), Integer.valueOf(63), Integer.valueOf(28), Integer.valueOf(63), Integer.valueOf(68), Integer.valueOf(2412), Integer.valueOf(2452))),
																		Boolean.valueOf(false),
																		new Pname(false, new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// The lambda's only argument is the field name
																				// string, and it becomes the innermost member name.
																				return Util.demandIndex(lambdaArgs, 0);
																			}
																		}), new Ploc(false, new StringCatter("ADTPatterns.sv"), Integer.valueOf(63), Integer.valueOf(69), Integer.valueOf(63), Integer.valueOf(85), Integer.valueOf(2453), Integer.valueOf(2469))),
																		new Ploc(false, new StringCatter("ADTPatterns.sv"), Integer.valueOf(63), Integer.valueOf(28), Integer.valueOf(63), Integer.valueOf(85), Integer.valueOf(2412), Integer.valueOf(2469)));
																}
																@Override
																public final TypeRep getType() {
																	// Reports the lambda as a one-argument function from
																	// String to Expr.
																	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
																}
																@Override
																public final String toString() {
																	return "lambda at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:ADTPatterns.sv:62:8";
																}
															}, new Thunk<>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((DecoratedNode) params.eval()).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
																}
															})}, null);
														}
													}).eval();
												}
											}).eval();
										}
										// Unknown constructor: a single error expression
										// regardless of how many sub-patterns ps holds.
										if(scrutineeNode instanceof Pnothing) {
											return new ConsCell(new PerrorExpr(false,
												context.contextSynthesizedLazy(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern),
												edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin), ConsCell.nil);
										}
										// Reachable only for a value that is neither Just nor
										// Nothing.
										return (ConsCell) matchFail.eval();
									}
								}.eval(context, (NMaybe) paramLookupMaybe.eval());
							}
						}).eval();
					}
				}).eval();
			}
		};
	}
	/**
	 * Reflection support: it rebuilds this production from an AST value and reports its shape to
	 * the runtime type manager.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PconstructorPattern> {
		public Prodleton() {}
		@Override
		public PconstructorPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// One AST is expected for each annotation name.
			assert(annotationNames.length == annotationASTs.length);
			final int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern");
			// The requested result type must unify with Pattern; otherwise reify stops with a
			// SilverError before it looks at any child.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:constructorPattern AST.");
			} if(childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:constructorPattern expected 2 child(ren), but got " + childASTs.length + ".");
			} {
				final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
				// The annotation list must equal exactly ["silver:core:location"], the same names
				// in the same order.
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:constructorPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			} Object n = null;
			Object ps;
			try {
				// A failure in reifying n is rethrown with the child's name, the child count and
				// index 0, so the trace shows which child failed.
				n = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
				ps = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:constructorPattern", "n", 2, 0, e);
			} Object location;
			try {
				// Same for ps at index 1.
				ps = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:PatternList"), childASTs[1]);
				location = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:constructorPattern", "ps", 2, 1, e);
			} try {
				// The single location annotation is reified as a Location; a failure is rethrown
				// naming the annotation.
				location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:constructorPattern", "silver:core:location", e);
			} return new PconstructorPattern(n, ps, location);
		}
		@Override
		public PconstructorPattern constructDirect(final Object[] children, final Object[] annos) {
			// Reads children in the fixed order n then ps; c is reset to 0 because annotations are
			// indexed separately, with location at index 0.
			int c = 0;
			final Object n;
			n = children[c];
			c++;
			final Object ps;
			ps = children[c];
			c++;

			c = 0;
			final Object location;
			location = annos[c];
			c++;
			return new PconstructorPattern(n, ps, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:constructorPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The production's signature text: a Pattern built from a Name and a PatternList.
			return "top::Pattern ::= n::Name ps::PatternList ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			// Returns occurs_inh, which this class does not declare, so the array comes from its
			// superclass.
			return PconstructorPattern.occurs_inh;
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
	/**
	 * One shared Prodleton, returned by every instance's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PconstructorPattern> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PconstructorPattern> getProdleton() {
		return prodleton;
	}
	/**
	 * One shared Factory instance for building this production through NodeFactory.
	 */
	public static final NodeFactory<NPattern> factory = new Factory();
	/**
	 * Builds instances from positional arrays; originCtx is not used, and the node takes the
	 * constructor path with a null origin.
	 */
	public static final class Factory extends NodeFactory<NPattern> {
		public Factory() {}
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold n then ps, and annotations[0] must be the location.
			return new PconstructorPattern(children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a function of two positional arguments, Name and PatternList, plus a named
			// location argument of type Location, returning Pattern.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:PatternList")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:constructorPattern";
		}
	}
}
