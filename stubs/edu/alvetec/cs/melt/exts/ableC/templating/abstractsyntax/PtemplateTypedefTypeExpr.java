/* Stands in for the templating extension, which cannot be had here: the type n<ts>, which instantiates the template and
 * forwards to the instance's type name. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * The type n<ts>.
 * <pre>top::BaseTypeExpr ::= q::Qualifiers n::Name ts::TemplateArgNames</pre>
 */
public final class PtemplateTypedefTypeExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr {
	public static final int i_q = 0;
	public static final int i_n = 1;
	public static final int i_ts = 2;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_q] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers.num_inh_attrs];
		childInheritedAttributes[i_n] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_ts] = new common.Lazy[NTemplateArgNames.num_inh_attrs];
	}

	private Object child_q;
	private Object child_n;
	private Object child_ts;

	public PtemplateTypedefTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_n, final Object c_ts) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_n = c_n;
		this.child_ts = c_ts;
	}

	public PtemplateTypedefTypeExpr(final Object c_q, final Object c_n, final Object c_ts) {
		this(false, c_q, c_n, c_ts);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_q = common.Util.demand(child_q);
		case 1: return child_n = common.Util.demand(child_n);
		case 2: return child_ts = common.Util.demand(child_ts);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
		case 1: return child_n;
		case 2: return child_ts;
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
		// The type names the instance, or is the error type when there can be none.
		final silver.core.NMaybe inst = PinstantiateTemplate.instName(context.originCtx, context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(i_ts, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));
		return inst instanceof silver.core.Pjust ? new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefTypeExpr(context.childAsIs(i_q), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(inst.getChild(silver.core.Pjust.i_v), ((silver.core.Alocation) context.childAsIs(i_n)).getAnno_silver_core_location())) : new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeBaseTypeExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType());
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr"; }


	static void initProductionAttributeDefinitions() {
		// The instance of the template for these arguments, made here when none is visible yet.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_lifted__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return PinstantiateTemplate.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(i_ts, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), ((silver.core.Alocation) context.childAsIs(i_n)).getAnno_silver_core_location(), context);
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_lifted__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr);
			}
		};
		// A type that names no template, or one of another arity, says so.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				return PinstantiateTemplate.errors(context.originCtx, context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(i_ts, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), ((silver.core.Alocation) context.childAsIs(i_n)).getAnno_silver_core_location());
			}
		};
		// The instance made here is visible to the type that names it.
		forwardInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, edu.alvetec.cs.melt.ableC.abstractsyntax.host.PglobalDeclsDefs.invoke(context.originCtx, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_lifted__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr)), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));
			}
		};
		// Written as in the source: n<ts>.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// In C, the type is the instance's name; a type that names no instance, such as one in a template, is written as it stands.
				final silver.core.NMaybe inst = PinstantiateTemplate.instName(context.originCtx, context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(i_ts, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));
				if (inst instanceof silver.core.Pjust) return context.forward().synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("<")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_ts, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(">")), common.ConsCell.nil)))));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PtemplateTypedefTypeExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtemplateTypedefTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateTypedefTypeExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BaseTypeExpr ::= q::Qualifiers n::Name ts::TemplateArgNames"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PtemplateTypedefTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PtemplateTypedefTypeExpr(children[0], children[1], children[2]); }
	}
}
