/*
 * The pair production, with children fst and snd stored unevaluated and forced by getChild on
 * request. Its type is Pair over the runtime types of both children. Plookup and Psnd reach the
 * components through the index constants here, and the Prodleton describes the two-child
 * production to common.RTTIManager.
 */
package silver.core;

/**
 * Production silver:core:pair.
 * <pre>top::Pair<a b> ::= fst::a snd::b</pre>
 */
public final class Ppair extends NPair {
	/**
	 * These positions are used outside this class too. Plookup compares the key with
	 * getChildLazy(i_fst) and wraps getChildLazy(i_snd), and Psnd forces child i_snd.
	 */
	public static final int i_fst = 0;
	public static final int i_snd = 1;
	public static final String[] childTypes = {null, null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	private Object child_fst;
	private Object child_snd;

	public Ppair(final boolean isUniqueInvocation, final Object c_fst, final Object c_snd) {
		super(isUniqueInvocation);
		this.child_fst = c_fst;
		this.child_snd = c_snd;
	}

	public Ppair(final Object c_fst, final Object c_snd) {
		this(false, c_fst, c_snd);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The forced value replaces the stored one, so later reads skip the evaluation.
		case 0: return child_fst = common.Util.demand(child_fst);
		case 1: return child_snd = common.Util.demand(child_snd);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Plookup uses this unforced access, so a pair's components are passed on without being
		// evaluated here.
		switch (index) {
		case 0: return child_fst;
		case 1: return child_snd;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:pair erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:core:pair"; }
	@Override
	public common.TypeRep getType() {
		// Builds Pair applied first to fst's type and then to snd's type; reading those types
		// forces both children.
		return new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), common.Reflection.getType(getChild(i_fst))), common.Reflection.getType(getChild(i_snd)));
	}

	public static final common.RTTIManager.Prodleton<Ppair> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Ppair> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Ppair> {
		@Override public String getName() { return "silver:core:pair"; }
		@Override public common.RTTIManager.Nonterminalton<NPair> getNonterminalton() { return NPair.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Pair<a b> ::= fst::a snd::b"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] becomes fst and children[1] becomes snd; annos is ignored.
		 */
		@Override public Ppair constructDirect(final Object[] children, final Object[] annos) { return new Ppair(children[0], children[1]); }
	}
}
