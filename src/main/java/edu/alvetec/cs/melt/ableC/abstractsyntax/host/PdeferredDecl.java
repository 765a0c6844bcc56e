/*
 * Holds a declaration back behind a reference id. Each of its pretty-print, definitions and errors
 * first looks the id up in the inherited environment with lookupRefId. When the lookup returns a
 * non-empty list, the wrapped declaration's own attribute is returned; when the list is empty, the
 * result is empty text or an empty list. The id is read as a plain value and never decorated,
 * while the declaration child gets its inherited rules from the static tables. A Factory also lets
 * the production be used as a function value that takes a string and a declaration.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A declaration held back until the type with the given refId is defined.
 * <pre>top::Decl ::= refId::String d::Decl</pre>
 */
public final class PdeferredDecl extends NDecl {
	public static final int i_refId = 0;
	public static final int i_d = 1;
	/**
	 * The first entry is null because the id is a plain string, not a tree with a grammar type
	 * name.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There are two rows, but only the declaration's row is allocated below; the string child's
	 * row stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_d] = new common.Lazy[NDecl.num_inh_attrs];
	}

	/**
	 * A plain string value, possibly not yet evaluated, that getChild forces on first use.
	 */
	private Object child_refId;
	private Object child_d;

	public PdeferredDecl(final boolean isUniqueInvocation, final Object c_refId, final Object c_d) {
		super(isUniqueInvocation);
		this.child_refId = c_refId;
		this.child_d = c_d;
	}

	public PdeferredDecl(final Object c_refId, final Object c_d) {
		this(false, c_refId, c_d);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_refId = common.Util.demand(child_refId);
		case 1: return child_d = common.Util.demand(child_d);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_refId;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl"; }


	static void initProductionAttributeDefinitions() {
		// The declaration counts only where the declaration it needs is already defined; elsewhere it is left out.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// If lookupRefId finds the id in env, the printout is exactly the wrapped
				// declaration's; if it finds nothing, empty text is printed. The wrapped
				// declaration is decorated and read only on the found branch.
				return !edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId.invoke(context.originCtx, context.childAsIsLazy(i_refId), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)).nil() ? context.childDecorated(i_d).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : new silver.langutil.pp.Ptext(new common.StringCatter(""));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Without a match no definitions are added, so names declared in the wrapped
				// declaration stay unbound for the code that follows.
				return !edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId.invoke(context.originCtx, context.childAsIsLazy(i_refId), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)).nil() ? context.childDecorated(i_d).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The wrapped declaration's errors appear only once the id is found; an unmatched
				// id reports nothing here.
				return !edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId.invoke(context.originCtx, context.childAsIsLazy(i_refId), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)).nil() ? context.childDecorated(i_d).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : common.ConsCell.nil;
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PdeferredDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PdeferredDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdeferredDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl"; }
		@Override public common.RTTIManager.Nonterminalton<NDecl> getNonterminalton() { return NDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Decl ::= refId::String d::Decl"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PdeferredDecl constructDirect(final Object[] children, final Object[] annos) { return new PdeferredDecl(children[0], children[1]); }
	}

	/**
	 * A shared factory for using this production as a first-class function.
	 */
	public static final common.NodeFactory<NDecl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDecl> {
		@Override
		public final NDecl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from the two children in order; originCtx and annotations are not
			// used.
			return new PdeferredDecl(children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// Describes the type String -> Decl -> Decl as a two-argument function type applied,
			// step by step, to its two argument types and then its result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl"; }
	}
}
