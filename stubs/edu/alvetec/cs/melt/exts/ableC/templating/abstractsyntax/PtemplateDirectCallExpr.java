/* Stands in for the templating extension, which cannot be had here: a call of a template function n<ts>(args), which
 * instantiates it and forwards to a call of the instance. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * A call of an instantiation of a template function: n<ts>(args).
 * <pre>top::Expr ::= n::Name ts::TemplateArgNames args::Exprs</pre>
 */
public final class PtemplateDirectCallExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr {
	public static final int i_n = 0;
	public static final int i_ts = 1;
	public static final int i_args = 2;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_n] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_ts] = new common.Lazy[NTemplateArgNames.num_inh_attrs];
		childInheritedAttributes[i_args] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs.num_inh_attrs];
	}

	private Object child_n;
	private Object child_ts;
	private Object child_args;

	public PtemplateDirectCallExpr(final boolean isUniqueInvocation, final Object c_n, final Object c_ts, final Object c_args, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_n = c_n;
		this.child_ts = c_ts;
		this.child_args = c_args;
	}

	public PtemplateDirectCallExpr(final Object c_n, final Object c_ts, final Object c_args, final Object a_silver_core_location) {
		this(false, c_n, c_ts, c_args, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_n = common.Util.demand(child_n);
		case 1: return child_ts = common.Util.demand(child_ts);
		case 2: return child_args = common.Util.demand(child_args);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_n;
		case 1: return child_ts;
		case 2: return child_args;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return true; }
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// A call of the instance, or the errors of the use when there can be none.
		final common.ConsCell errors = PinstantiateTemplate.errors(context.originCtx, context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(i_ts, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location());
		final silver.core.NMaybe inst = PinstantiateTemplate.instName(context.originCtx, context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(i_ts, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
		return inst instanceof silver.core.Pjust ? new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(inst.getChild(silver.core.Pjust.i_v), ((silver.core.Alocation) context.childAsIs(i_n)).getAnno_silver_core_location()), context.childAsIs(i_args), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location()) : new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(errors, ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location());
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr"; }


	static void initProductionAttributeDefinitions() {
		// The instance of the template for these arguments, made here when none is visible yet.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_lifted__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return PinstantiateTemplate.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(i_ts, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ((silver.core.Alocation) context.childAsIs(i_n)).getAnno_silver_core_location(), context);
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_lifted__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr), context.forward().synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		};
		// The instance made here is visible to the call of it.
		forwardInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, edu.alvetec.cs.melt.ableC.abstractsyntax.host.PglobalDeclsDefs.invoke(context.originCtx, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_lifted__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr)), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};
		// Written as in the source: n<ts>(args).
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// In C, the call is one of the instance; a call that names no instance, such as one in a template, is written as it stands.
				final silver.core.NMaybe inst = PinstantiateTemplate.instName(context.originCtx, context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(i_ts, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
				if (inst instanceof silver.core.Pjust) return context.forward().synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("<")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_ts, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(">")), new common.ConsCell(silver.langutil.pp.Pparens.invoke(context.originCtx, silver.langutil.pp.PppImplode.invoke(context.originCtx, new silver.langutil.pp.Pcat(silver.langutil.pp.Pcomma.invoke(context.originCtx), silver.langutil.pp.Pspace.invoke(context.originCtx)), context.childDecoratedSynthesizedLazy(i_args, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs))), common.ConsCell.nil))))));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PtemplateDirectCallExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtemplateDirectCallExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateDirectCallExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= n::Name ts::TemplateArgNames args::Exprs"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PtemplateDirectCallExpr constructDirect(final Object[] children, final Object[] annos) { return new PtemplateDirectCallExpr(children[0], children[1], children[2], annos[0]); }
	}
}
