/* Stands in for the templating extension, which cannot be had here: what a template function's name is bound to, and how
 * an instance of it is declared. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * What a template function's name is bound to: its parameters and its declaration.
 * <pre>top::TemplateItem ::= params::TemplateParameters d::FunctionDecl</pre>
 */
public final class PfunctionTemplateItem extends NTemplateItem {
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

	public PfunctionTemplateItem(final boolean isUniqueInvocation, final Object c_params, final Object c_d) {
		super(isUniqueInvocation);
		this.child_params = c_params;
		this.child_d = c_d;
	}

	public PfunctionTemplateItem(final Object c_params, final Object c_d) {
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecorated(i_params).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
			}
		};
		// An instance is the function declared again under the instance's name.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl>() {
					@Override
					public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						final common.Node d = (common.Node) context.childAsIs(i_d);
						final Object[] children = new Object[d.getNumberOfChildren()];
						for (int i = 0; i < children.length; i++) children[i] = d.getChildLazy(i);
						children[edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl.i_name] = args[0];
						return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDeclaration(d.getProdleton().constructDirect(children, new Object[0]));
					}

					@Override
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
					}
				};
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PfunctionTemplateItem> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PfunctionTemplateItem> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionTemplateItem> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem"; }
		@Override public common.RTTIManager.Nonterminalton<NTemplateItem> getNonterminalton() { return NTemplateItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TemplateItem ::= params::TemplateParameters d::FunctionDecl"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PfunctionTemplateItem constructDirect(final Object[] children, final Object[] annos) { return new PfunctionTemplateItem(children[0], children[1]); }
	}
}
