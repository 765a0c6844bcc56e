/*
 * Wraps a Decl child together with a condition child, a function from the environment to a
 * Boolean, so that the declaration takes part only when that function returns true. Each of the
 * three synthesized attributes, pp, defs and errors, calls the function again with this node's
 * inherited env. When it returns true, the attribute is read from the decorated declaration; when
 * false, pp yields empty text and defs and errors yield the empty list.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A declaration made only when the test on the environment holds.
 * <pre>top::Decl ::= include::a d::Decl</pre>
 */
public final class PmaybeDecl extends NDecl {
	public static final int i_include = 0;
	public static final int i_d = 1;
	/**
	 * The condition has no nonterminal type, so its entry is null and it gets no
	 * inherited-attribute row.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Only the Decl row is created; row 0 stays null because the condition child is never
		// decorated.
		childInheritedAttributes[i_d] = new common.Lazy[NDecl.num_inh_attrs];
	}

	/**
	 * Holds the condition, which the attributes read with childAsIs and cast to a NodeFactory
	 * returning Boolean.
	 */
	private Object child_include;
	private Object child_d;

	public PmaybeDecl(final boolean isUniqueInvocation, final Object c_include, final Object c_d) {
		super(isUniqueInvocation);
		this.child_include = c_include;
		this.child_d = c_d;
	}

	public PmaybeDecl(final Object c_include, final Object c_d) {
		this(false, c_include, c_d);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_include = common.Util.demand(child_include);
		case 1: return child_d = common.Util.demand(child_d);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_include;
		case 1: return child_d;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:maybeDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:maybeDecl"; }


	static void initProductionAttributeDefinitions() {
		// The declaration counts only when the condition holds in this environment.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Invokes the condition with a one-element argument array holding the env taken
				// lazily; true gives the child's pp, false gives text of "". childDecorated is
				// called only on the true branch, so with a false condition the declaration is
				// never decorated for printing.
				return ((common.NodeFactory<Boolean>) context.childAsIs(i_include)).invoke(context.originCtx, new Object[] {context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)}, null) ? context.childDecorated(i_d).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : new silver.langutil.pp.Ptext(new common.StringCatter(""));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Same test as for pp; false gives the empty list, so the declaration adds no
				// definitions.
				return ((common.NodeFactory<Boolean>) context.childAsIs(i_include)).invoke(context.originCtx, new Object[] {context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)}, null) ? context.childDecorated(i_d).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Errors inside a declaration that is left out are not reported, because false
				// yields the empty list.
				return ((common.NodeFactory<Boolean>) context.childAsIs(i_include)).invoke(context.originCtx, new Object[] {context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)}, null) ? context.childDecorated(i_d).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : common.ConsCell.nil;
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PmaybeDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PmaybeDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PmaybeDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:maybeDecl"; }
		@Override public common.RTTIManager.Nonterminalton<NDecl> getNonterminalton() { return NDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Decl ::= include::a d::Decl"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is expected to be a NodeFactory of Boolean; the cast happens only when an
		 * attribute is evaluated, not at construction.
		 */
		@Override public PmaybeDecl constructDirect(final Object[] children, final Object[] annos) { return new PmaybeDecl(children[0], children[1]); }
	}
}
