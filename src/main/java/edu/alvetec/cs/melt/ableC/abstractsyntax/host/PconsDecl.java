/*
 * Builds one cell of a declaration list, a head Decl and a tail Decls, and threads env, printed
 * text, definitions and errors along it. The tail's env is the list's env extended with what the
 * head defines, so each later declaration sees the earlier ones. The declarations the head lifts
 * to the top level, its globalDecls, are printed just before it and put first in defs. The static
 * helpers lifted and isEmpty build and test these documents so that declarations printing nothing
 * add no blank lines. The attribute tables stay null until initProductionAttributeDefinitions
 * runs.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:consDecl.
 * <pre>top::Decls ::= h::Decl t::Decls</pre>
 */
public final class PconsDecl extends NDecls {
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Decl", "edu:umn:cs:melt:ableC:abstractsyntax:host:Decls"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Both children get inherited-attribute tables, sized for their own types, but only the
		// tail's env entry is set in this production.
		childInheritedAttributes[i_h] = new common.Lazy[NDecl.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[NDecls.num_inh_attrs];
	}

	private Object child_h;
	private Object child_t;

	public PconsDecl(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PconsDecl(final Object c_h, final Object c_t) {
		this(false, c_h, c_t);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the child and keeps the forced value in the field; any index but 0 or 1 gives
		// null.
		case 0: return child_h = common.Util.demand(child_h);
		case 1: return child_t = common.Util.demand(child_t);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_h;
		case 1: return child_t;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consDecl"; }


	static void initProductionAttributeDefinitions() {
		// Each declaration sees those before it, and what they lift to the top level.
		childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The list handed to PaddEnv puts the head's lifted definitions, from
				// PglobalDeclsDefs, ahead of its own defs; both are passed unforced, as is the
				// outer env.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {PglobalDeclsDefs.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)), context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)}, null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls));
			}
		};
		// The declarations a declaration lifts to the top level come before it; declarations that print nothing take no line.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Both documents are read with synthesized rather than lazily because isEmpty has
				// to look at their structure; h is the lifted declarations followed by the head's
				// own text.
				final Object h = new silver.langutil.pp.Pcat(lifted(context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)), context.childDecorated(i_h).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)), t = context.childDecorated(i_t).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
				// Example: if the head prints a declaration and lifts nothing, h is a Pcat of
				// empty text and that text, which is not empty; if the tail prints nothing, the
				// result is h alone with no trailing Pline. Only when both print something is a
				// Pline put between them.
				return isEmpty(h) ? t : isEmpty(t) ? h : silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(h, new common.ConsCell(new silver.langutil.pp.Pline(), new common.ConsCell(t, common.ConsCell.nil))));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Order of defs: the head's lifted definitions, then the head's own, then the
				// tail's, so the head's entries come before those of every later declaration.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {PglobalDeclsDefs.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)), new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls)}, null)}, null);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// errors are the head's followed by the tail's.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls)}, null);
			}
		};
	}

	/** The declarations lifted to the top level, each followed by a line break; those that print nothing take no line. */
	public static silver.langutil.pp.NDocument lifted(final Object globalDecls) {
		// Starting from empty text keeps the result a chain of Ptext and Pcat, so isEmpty on it is
		// true when no lifted declaration printed anything.
		silver.langutil.pp.NDocument lifted = new silver.langutil.pp.Ptext(new common.StringCatter(""));
		for (common.ConsCell ds = (common.ConsCell) common.Util.demand(globalDecls); !ds.nil(); ds = ds.tail()) {
			// Each element is forced to a pair whose second member must be a decorated Decl; its
			// pp is read, and the first member is ignored.
			final Object d = ((common.DecoratedNode) ((common.Node) common.Util.demand(ds.head())).getChild(silver.core.Ppair.i_snd)).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			// Example: lifted declarations printing A, then nothing, then B give Pcat(Pcat(empty,
			// Pcat(A, Pline)), Pcat(B, Pline)); the empty one is skipped, so no blank line
			// appears.
			lifted = isEmpty(d) ? lifted : new silver.langutil.pp.Pcat(lifted, new silver.langutil.pp.Pcat(d, new silver.langutil.pp.Pline()));
		}
		return lifted;
	}

	/** Whether the document prints nothing. */
	static boolean isEmpty(final Object doc) {
		// Only Ptext and Pcat are examined: a Ptext is empty when its string is, a Pcat when both
		// halves are, and anything else, a Pline or null included, counts as non-empty. Example:
		// Pcat(Ptext "", Ptext "") is empty, Pcat(Ptext "", Pline) is not.
		return doc instanceof silver.langutil.pp.Ptext ? ((common.Node) doc).getChild(silver.langutil.pp.Ptext.i_s).toString().isEmpty()
			: doc instanceof silver.langutil.pp.Pcat && isEmpty(((common.Node) doc).getChild(silver.langutil.pp.Pcat.i_d1)) && isEmpty(((common.Node) doc).getChild(silver.langutil.pp.Pcat.i_d2));
	}

	public static final common.RTTIManager.Prodleton<PconsDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconsDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consDecl"; }
		@Override public common.RTTIManager.Nonterminalton<NDecls> getNonterminalton() { return NDecls.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Decls ::= h::Decl t::Decls"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Children are taken in the order h, t; annos is not read, since the production has no
		 * annotations.
		 */
		@Override public PconsDecl constructDirect(final Object[] children, final Object[] annos) { return new PconsDecl(children[0], children[1]); }
	}
}
