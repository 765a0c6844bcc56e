/* Stands in for the templating extension, which cannot be had here: a template function declaration, which binds the
 * name to the template and declares nothing else. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * A template function: template<params> d.
 * <pre>top::Decl ::= params::TemplateParameters d::FunctionDecl</pre>
 */
public final class PtemplateFunctionDecl extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl {
	public static final int i_params = 0;
	public static final int i_d = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_params] = new common.Lazy[NTemplateParameters.num_inh_attrs];
		childInheritedAttributes[i_d] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionDecl.num_inh_attrs];
	}

	private Object child_params;
	private Object child_d;

	public PtemplateFunctionDecl(final boolean isUniqueInvocation, final Object c_params, final Object c_d) {
		super(isUniqueInvocation);
		this.child_params = c_params;
		this.child_d = c_d;
	}

	public PtemplateFunctionDecl(final Object c_params, final Object c_d) {
		this(false, c_params, c_d);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_params = common.Util.demand(child_params);
		case 1: return child_d = common.Util.demand(child_d);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_params;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl"; }


	static void initProductionAttributeDefinitions() {
		// The function's name is bound to the template; the function is declared only by its instances.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.ConsCell(new PtemplateDef(context.childDecorated(i_d).childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl.i_name).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new PfunctionTemplateItem(context.childAsIs(i_params), context.childAsIs(i_d))), common.ConsCell.nil);
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecorated(i_d).childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl.i_name).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateRedeclarationCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
			}
		};
		// Written as in the source: template<params> then the function.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("template<")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_params, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(">")), new common.ConsCell(new silver.langutil.pp.Pline(), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_d, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl), common.ConsCell.nil))))));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PtemplateFunctionDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtemplateFunctionDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateFunctionDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Decl ::= params::TemplateParameters d::FunctionDecl"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PtemplateFunctionDecl constructDirect(final Object[] children, final Object[] annos) { return new PtemplateFunctionDecl(children[0], children[1]); }
	}
}
