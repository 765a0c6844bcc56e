/*
 * Decides whether a pattern-matching rule begins with a catch-all pattern, returning a Boolean
 * rather than building a tree. The static invoke wraps the given rule in a node of this class and
 * decorates it. It then runs a chain of nested PatternLazy matchers: first on the rule itself
 * (expecting PmatchRule_c), then on its left-hand pattern list (PpatternList_more,
 * PpatternList_one or PpatternList_snoc), and finally on the single pattern that list selects,
 * accepting PvarPattern or PwildcPattern. At every level a node of another production is followed
 * through its forward chain before the shared fail thunk gives false. The Factory exposes the same
 * function to the runtime with a MatchRule-to-Boolean type, and the static tables give the node
 * machinery the attribute layout it reads through the overridden getters.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.extension.patternmatching.NMatchRule;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PpatternList_snoc;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.core.Perror;

/**
 * Function node whose one child is the match rule being tested; the attribute tables below are
 * static, so every instance shares them.
 */
public final class PisWildCardMatchRule extends FunctionNode {

	/**
	 * Index of the mRule child, used with childDecorated in invoke; it must stay 0 to agree with
	 * the literal cases in getChild and getChildLazy and with the single row of
	 * childInheritedAttributes.
	 */
	public static final int i_mRule = 0;

	/**
	 * Count of local attributes taken from Init; every per-local array below is sized by it, so a
	 * key passed to getLocal or getNameOfLocalAttr must be below this value or the array access
	 * throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_isWildCardMatchRule;
	/**
	 * Names of the local attributes, indexed like localAttributes; slots start as null.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; the single row, for mRule, is allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * One row per local attribute; rows start null because only the first dimension is allocated
	 * here.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	/**
	 * One int per local attribute, all zero after allocation.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized to NMatchRule.num_inh_attrs so that every inherited attribute of the MatchRule
		// child has a slot, indexed by that attribute's number.
		childInheritedAttributes[0] = new Lazy[NMatchRule.num_inh_attrs];
	}

	/**
	 * Holds either the value as passed to the constructor or, after getChild_mRule runs, the
	 * demanded value that replaces it.
	 */
	private Object child_mRule;

	/**
	 * Stores the child without forcing it, so building the node does not evaluate the argument.
	 */
	public PisWildCardMatchRule(final Object c_mRule) {
		super();
		this.child_mRule = c_mRule;
	}

	public final NMatchRule getChild_mRule() {
		// Util.demand forces a lazy value; writing the result back means later calls skip the
		// forcing and return the same object. The cast below throws ClassCastException if the
		// demanded value is not an NMatchRule.
		this.child_mRule = Util.demand(this.child_mRule);
		return (NMatchRule) this.child_mRule;
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 is the only child; any other index yields null rather than throwing.
		switch (index) {
		case 0:
			return this.getChild_mRule();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			// Returns the field as it is, which may still be unforced or may already hold the
			// value cached by getChild_mRule.
			return this.child_mRule;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with the switch cases above and the length of childInheritedAttributes, all
		// of which assume one child.
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// Direct array read: a key outside 0 to num_local_attrs minus one throws
		// ArrayIndexOutOfBoundsException.
		return PisWildCardMatchRule.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// Key 0 is the only valid child index; the row returned is the one allocated in the static
		// block.
		return PisWildCardMatchRule.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PisWildCardMatchRule.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PisWildCardMatchRule.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PisWildCardMatchRule.occurs_local[index];
	}

	@Override
	public String getName() {
		// Qualified name, matching the one in the TraceException message and in Factory.toString.
		return "silver:compiler:extension:convenienceaspects:isWildCardMatchRule";
	}

	// True when the rule's leading pattern is a variable or wildcard pattern;
	// any other shape falls through to the failure case, which yields false.
	public static Boolean invoke(final OriginContext originCtx, final Object c_mRule) {
		// Everything below runs inside one try, so any failure reaches the catch and is rewrapped
		// with the function's name. That includes a ClassCastException from the casts and an error
		// raised while decorating.
		try {
			final PisWildCardMatchRule original = new PisWildCardMatchRule(
					c_mRule);
			// Decorating the wrapper node gives a DecoratedNode whose childDecorated(i_mRule)
			// yields the rule already decorated, which the matchers need in order to call
			// undecorate and forward.
			final DecoratedNode context = original.decorate(originCtx);
			// Each Thunk here is built and immediately evaluated with eval(), so this nesting only
			// scopes local bindings and does not defer work.
			return (Boolean) new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// Shared failure result, evaluated by every level of the match when no case
					// applies and no forward remains; evaluating it returns false.
					final Thunk<Object> fail = new Thunk(
							new Thunk.Evaluable() {
								@Override
								public final Object eval() {
									return (Boolean) new Thunk(
											new Thunk.Evaluable() {
												@Override
												public final Object eval() {
													new Thunk(
															new Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	return (Boolean) Perror
																			.invoke(
																					originCtx,
																					new StringCatter(
																							"Error: pattern match failed at silver:compiler:extension:convenienceaspects AbstractSyntax.sv:464:6\n"));
																}
															});
													return false;
												}
											}).eval();
								}
							});
					return (Boolean) new Thunk(
							new Thunk.Evaluable() {
								@Override
								public final Object eval() {
									// Deferred access to the decorated rule; it is forced once, as
									// the first scrutinee of the outermost matcher.
									final Thunk<DecoratedNode> rootCurrMatch = new Thunk(
											new Thunk.Evaluable() {
												@Override
												public final Object eval() {
													return context.childDecorated(i_mRule);
												}
											});
									// Outermost matcher, started with the decorated rule as its
									// scrutinee; each PatternLazy eval receives a context node and
									// the value to match.
									return new PatternLazy<DecoratedNode, Boolean>() {
										@Override
										public final Boolean eval(
												final DecoratedNode context,
												DecoratedNode scrutineeIter) {
											// Tries each case on the current scrutinee and, if
											// none fits, replaces it with its forward and tries
											// again. For example, a rule node of another
											// production that forwards to a PmatchRule_c matches
											// on the second pass, while one with no forward ends
											// in fail.
											while (true) {
												final DecoratedNode scrutinee = scrutineeIter;
												// undecorate exposes the production class, which the
												// instanceof tests below use to pick a case.
												final Node scrutineeNode = scrutinee
														.undecorate();

												// A PmatchRule_c has three children: the pattern
												// list at 0, the arrow token at 1 and the right-hand
												// expression at 2.
												if (scrutineeNode instanceof PmatchRule_c) {
													final Thunk<DecoratedNode> lhs = new Thunk(
															new Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	return scrutinee
																			.childDecorated(0);
																}
															});
													// Binding for the arrow token; the Thunk is never
													// evaluated, so childAsIs(1) and its cast do not
													// run.
													new Thunk(
															new Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	return (TArrow_kwd) scrutinee
																			.childAsIs(1);
																}
															});
													// The right-hand side is bound lazily here and
													// referenced only from other thunks that are never
													// evaluated, so this function does not decorate the
													// rule's expression.
													final Thunk<DecoratedNode> rhs = new Thunk(
															new Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	return scrutinee
																			.childDecorated(2);
																}
															});
													return (Boolean) new Thunk(
															new Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	// Forces lhs, so the pattern list is decorated only
																	// when this branch is taken.
																	final Thunk<DecoratedNode> lhsCurrMatch = new Thunk(
																			new Thunk.Evaluable() {
																				@Override
																				public final Object eval() {
																					return lhs
																							.eval();
																				}
																			});
																	// Second matcher: picks which single pattern to
																	// inspect from the shape of the pattern list. If the
																	// list is none of the three list productions and has
																	// no forward, its loop ends in fail rather than an
																	// exception.
																	return new PatternLazy<DecoratedNode, Boolean>() {
																		@Override
																		public final Boolean eval(
																				final DecoratedNode lhsContext,
																				DecoratedNode scrutineeIter) {
																			while (true) {
																				final DecoratedNode scrutinee = scrutineeIter;
																				final Node scrutineeNode = scrutinee
																						.undecorate();

																				// List of more than one pattern, laid out as head,
																				// comma, tail; only the head is inspected, so for
																				// `x, y -> e` the result comes from x alone and
																				// later patterns are never looked at.
																				if (scrutineeNode instanceof PpatternList_more) {
																					final Thunk<DecoratedNode> headPattern = new Thunk(
																							new Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									return scrutinee
																											.childDecorated(0);
																								}
																							});
																					// The comma token and the tail are bound but never
																					// forced, so the rest of the list is not decorated.
																					new Thunk(
																							new Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									return (TComma_t) scrutinee
																											.childAsIs(1);
																								}
																							});
																					new Thunk(
																							new Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									return scrutinee
																											.childDecorated(2);
																								}
																							});
																					return (Boolean) new Thunk(
																							new Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									final Thunk<DecoratedNode> headCurrMatch = new Thunk(
																											new Thunk.Evaluable() {
																												@Override
																												public final Object eval() {
																													return headPattern
																															.eval();
																												}
																											});
																									// Third matcher: returns true when the head pattern
																									// is a variable or a wildcard; any other pattern is
																									// followed through its forwards and then fails.
																									return new PatternLazy<DecoratedNode, Boolean>() {
																										@Override
																										public final Boolean eval(
																												final DecoratedNode headContext,
																												DecoratedNode scrutineeIter) {
																											while (true) {
																												final DecoratedNode scrutinee = scrutineeIter;
																												final Node scrutineeNode = scrutinee
																														.undecorate();

																												// Variable pattern: its child is bound but not
																												// evaluated, and the result is true without
																												// inspecting it.
																												if (scrutineeNode instanceof PvarPattern) {
																													new Thunk(
																															new Thunk.Evaluable() {
																																@Override
																																public final Object eval() {
																																	return scrutinee
																																			.childDecorated(0);
																																}
																															});
																													return (Boolean) new Thunk(
																															new Thunk.Evaluable() {
																																@Override
																																public final Object eval() {
																																	// This reference to rhs sits in a Thunk that is
																																	// never evaluated, so returning true does not depend
																																	// on the right-hand side.
																																	new Thunk(
																																			new Thunk.Evaluable() {
																																				@Override
																																				public final Object eval() {
																																					return rhs
																																							.eval();
																																				}
																																			});
																																	return true;
																																}
																															}).eval();
																												}
																												// Wildcard pattern: the underscore token is bound
																												// but not read, and the result is again true.
																												if (scrutineeNode instanceof PwildcPattern) {
																													new Thunk(
																															new Thunk.Evaluable() {
																																@Override
																																public final Object eval() {
																																	return (TUnderScore_t) scrutinee
																																			.childAsIs(0);
																																}
																															});
																													return (Boolean) new Thunk(
																															new Thunk.Evaluable() {
																																@Override
																																public final Object eval() {
																																	new Thunk(
																																			new Thunk.Evaluable() {
																																				@Override
																																				public final Object eval() {
																																					return rhs
																																							.eval();
																																				}
																																			});
																																	return true;
																																}
																															}).eval();
																												}
																												// Reached when the head is neither a variable nor a
																												// wildcard; a node without a forward ends the match
																												// through the shared fail thunk, giving false.
																												if (!scrutineeIter
																														.undecorate()
																														.hasForward()) {
																													return (Boolean) fail
																															.eval();
																												}
																												// Following the forward means a pattern production
																												// that forwards to a variable or wildcard pattern is
																												// still recognized on the next pass.
																												scrutineeIter = scrutineeIter
																														.forward();
																											}
																										}
																									}
																											.eval(lhsContext,
																													headCurrMatch
																															.eval());
																								}
																							})
																							.eval();
																				}
																				// Single-pattern list, as in `_ -> e`: child 0 is
																				// the only pattern, and a variable or wildcard there
																				// returns true.
																				if (scrutineeNode instanceof PpatternList_one) {
																					final Thunk<DecoratedNode> singlePattern = new Thunk(
																							new Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									return scrutinee
																											.childDecorated(0);
																								}
																							});
																					return (Boolean) new Thunk(
																							new Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									final Thunk<DecoratedNode> singleCurrMatch = new Thunk(
																											new Thunk.Evaluable() {
																												@Override
																												public final Object eval() {
																													return singlePattern
																															.eval();
																												}
																											});
																									// These cases return true directly without building
																									// rhs thunks, giving the same result as the head
																									// branch.
																									return new PatternLazy<DecoratedNode, Boolean>() {
																										@Override
																										public final Boolean eval(
																												final DecoratedNode singleContext,
																												DecoratedNode scrutineeIter) {
																											while (true) {
																												final DecoratedNode scrutinee = scrutineeIter;
																												final Node scrutineeNode = scrutinee
																														.undecorate();

																												if (scrutineeNode instanceof PvarPattern) {
																													new Thunk(
																															new Thunk.Evaluable() {
																																@Override
																																public final Object eval() {
																																	return scrutinee
																																			.childDecorated(0);
																																}
																															});
																													return true;
																												}
																												if (scrutineeNode instanceof PwildcPattern) {
																													new Thunk(
																															new Thunk.Evaluable() {
																																@Override
																																public final Object eval() {
																																	return (TUnderScore_t) scrutinee
																																			.childAsIs(0);
																																}
																															});
																													return true;
																												}
																												// Same forwarding rule for the lone pattern; with no
																												// forward left the answer is false.
																												if (!scrutineeIter
																														.undecorate()
																														.hasForward()) {
																													return (Boolean) fail
																															.eval();
																												}
																												scrutineeIter = scrutineeIter
																														.forward();
																											}
																										}
																									}
																											.eval(lhsContext,
																													singleCurrMatch
																															.eval());
																								}
																							})
																							.eval();
																				}
																				// Snoc list, laid out as initial list, comma, last
																				// pattern. Child 0, the initial list, is what gets
																				// matched next, not the last pattern.
																				if (scrutineeNode instanceof PpatternList_snoc) {
																					// The initial part of the list; it is decorated and
																					// handed to a matcher that accepts only
																					// PpatternList_one.
																					final Thunk<DecoratedNode> snocInit = new Thunk(
																							new Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									return scrutinee
																											.childDecorated(0);
																								}
																							});
																					// Comma and last pattern are bound but never forced,
																					// so the last pattern is never examined.
																					new Thunk(
																							new Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									return (TComma_t) scrutinee
																											.childAsIs(1);
																								}
																							});
																					new Thunk(
																							new Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									return scrutinee
																											.childDecorated(2);
																								}
																							});
																					return (Boolean) new Thunk(
																							new Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									final Thunk<DecoratedNode> snocCurrMatch = new Thunk(
																											new Thunk.Evaluable() {
																												@Override
																												public final Object eval() {
																													return snocInit
																															.eval();
																												}
																											});
																									// Matcher for the initial list: only a one-pattern
																									// list is examined, so `_, x` built as a snoc yields
																									// true from the `_`. An initial list of another
																									// production gives false unless its forward chain
																									// reaches PpatternList_one.
																									return new PatternLazy<DecoratedNode, Boolean>() {
																										@Override
																										public final Boolean eval(
																												final DecoratedNode snocContext,
																												DecoratedNode scrutineeIter) {
																											while (true) {
																												final DecoratedNode scrutinee = scrutineeIter;
																												final Node scrutineeNode = scrutinee
																														.undecorate();

																												if (scrutineeNode instanceof PpatternList_one) {
																													final Thunk<DecoratedNode> lastPattern = new Thunk(
																															new Thunk.Evaluable() {
																																@Override
																																public final Object eval() {
																																	return scrutinee
																																			.childDecorated(0);
																																}
																															});
																													return (Boolean) new Thunk(
																															new Thunk.Evaluable() {
																																@Override
																																public final Object eval() {
																																	final Thunk<DecoratedNode> lastCurrMatch = new Thunk(
																																			new Thunk.Evaluable() {
																																				@Override
																																				public final Object eval() {
																																					return lastPattern
																																							.eval();
																																				}
																																			});
																																	// Innermost matcher for the snoc case, testing the
																																	// pattern inside that one-pattern list with the same
																																	// variable-or-wildcard rule as the other branches.
																																	return new PatternLazy<DecoratedNode, Boolean>() {
																																				@Override
																																				public final Boolean eval(
																																						final DecoratedNode lastContext,
																																						DecoratedNode scrutineeIter) {
																																					while (true) {
																																						final DecoratedNode scrutinee = scrutineeIter;
																																						final Node scrutineeNode = scrutinee
																																								.undecorate();

																																						if (scrutineeNode instanceof PvarPattern) {
																																							new Thunk(
																																									new Thunk.Evaluable() {
																																										@Override
																																										public final Object eval() {
																																											return scrutinee
																																													.childDecorated(0);
																																										}
																																									});
																																							return (Boolean) new Thunk(
																																									new Thunk.Evaluable() {
																																										@Override
																																										public final Object eval() {
																																											new Thunk(
																																													new Thunk.Evaluable() {
																																														@Override
																																														public final Object eval() {
																																															return rhs
																																																	.eval();
																																														}
																																													});
																																											return true;
																																										}
																																									})
																																									.eval();
																																						}
																																						if (scrutineeNode instanceof PwildcPattern) {
																																							new Thunk(
																																									new Thunk.Evaluable() {
																																										@Override
																																										public final Object eval() {
																																											return (TUnderScore_t) scrutinee
																																													.childAsIs(0);
																																										}
																																									});
																																							return (Boolean) new Thunk(
																																									new Thunk.Evaluable() {
																																										@Override
																																										public final Object eval() {
																																											new Thunk(
																																													new Thunk.Evaluable() {
																																														@Override
																																														public final Object eval() {
																																															return rhs
																																																	.eval();
																																														}
																																													});
																																											return true;
																																										}
																																									})
																																									.eval();
																																						}
																																						// A pattern of another kind with no forward left:
																																						// fail, giving false.
																																						if (!scrutineeIter
																																								.undecorate()
																																								.hasForward()) {
																																							return (Boolean) fail
																																									.eval();
																																						}
																																						scrutineeIter = scrutineeIter
																																								.forward();
																																					}
																																				}
																																			}
																																					.eval(snocContext,
																																							lastCurrMatch
																																									.eval());
																																}
																															})
																															.eval();
																												}
																												// The initial list was not a one-pattern list and
																												// cannot forward further, so the snoc branch gives
																												// false.
																												if (!scrutineeIter
																														.undecorate()
																														.hasForward()) {
																													return (Boolean) fail
																															.eval();
																												}
																												scrutineeIter = scrutineeIter
																														.forward();
																											}
																										}
																									}
																											.eval(lhsContext,
																													snocCurrMatch
																															.eval());
																								}
																							})
																							.eval();
																				}
																				// The left-hand side is none of the three list
																				// productions; once its forwards run out, the whole
																				// rule is reported as not starting with a wildcard
																				// or variable.
																				if (!scrutineeIter
																						.undecorate()
																						.hasForward()) {
																					return (Boolean) fail
																							.eval();
																				}
																				scrutineeIter = scrutineeIter
																						.forward();
																			}
																		}
																	}
																			.eval(context,
																					lhsCurrMatch
																							.eval());
																}
															}).eval();
												}
												// Outermost fallback: a rule node that is not a
												// PmatchRule_c and has no forward gives false.
												if (!scrutineeIter.undecorate()
														.hasForward()) {
													return (Boolean) fail.eval();
												}
												scrutineeIter = scrutineeIter
														.forward();
											}
										}
									}.eval(context, rootCurrMatch.eval());
								}
							}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// Wraps any Throwable with the function's qualified name, so nested function failures
			// read as a trace of calls.
			throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:isWildCardMatchRule", t);
		}
	}

	/**
	 * Lets the runtime call this function through the generic NodeFactory interface, with
	 * arguments passed as an array.
	 */
	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx,
				final Object[] children, final Object[] annotations) {
			// Only children[0] is read and annotations are ignored; an empty array throws here,
			// before invoke's try block, so that error is not wrapped in a TraceException.
			return PisWildCardMatchRule.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type representation: a one-argument function type applied first to MatchRule
			// and then to Boolean, describing a function from MatchRule to Boolean.
			return new AppTypeRep(
					new AppTypeRep(
							new FunctionTypeRep(1, new String[0]),
							new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")),
					new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			// Same qualified name as getName, so the factory prints as the function it invokes.
			return "silver:compiler:extension:convenienceaspects:isWildCardMatchRule";
		}
	}

	/**
	 * Shared factory instance; the Factory class has no fields, so one object serves every call.
	 */
	public static final NodeFactory<? extends Boolean> factory = new Factory();
}
