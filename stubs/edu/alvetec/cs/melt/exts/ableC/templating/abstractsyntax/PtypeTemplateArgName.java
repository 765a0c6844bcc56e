/* Stands in for the templating extension, which cannot be had here: a type given as a template argument. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * A type argument.
 * <pre>top::TemplateArgName ::= ty::TypeName</pre>
 */
public final class PtypeTemplateArgName extends NTemplateArgName {
	public static final int i_ty = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_ty] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName.num_inh_attrs];
	}

	private Object child_ty;

	public PtypeTemplateArgName(final boolean isUniqueInvocation, final Object c_ty, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_ty = c_ty;
	}

	public PtypeTemplateArgName(final Object c_ty, final Object a_silver_core_location) {
		this(false, c_ty, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_ty = common.Util.demand(child_ty);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_ty;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArgName erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArgName"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecorated(i_ty).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecorated(i_ty).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PtypeTemplateArgName> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtypeTemplateArgName> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeTemplateArgName> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArgName"; }
		@Override public common.RTTIManager.Nonterminalton<NTemplateArgName> getNonterminalton() { return NTemplateArgName.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TemplateArgName ::= ty::TypeName"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PtypeTemplateArgName constructDirect(final Object[] children, final Object[] annos) { return new PtypeTemplateArgName(children[0], annos[0]); }
	}
}
