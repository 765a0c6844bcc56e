/* Stands in for the templating extension, which cannot be had here: the definition binding a name to a template. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * Binds a name to a template.
 * <pre>top::Def ::= name::String item::TemplateItem</pre>
 */
public final class PtemplateDef extends edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef {
	public static final int i_name = 0;
	public static final int i_item = 1;
	public static final String[] childTypes = {null, "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_item] = new common.Lazy[NTemplateItem.num_inh_attrs];
	}

	private Object child_name;
	private Object child_item;

	public PtemplateDef(final boolean isUniqueInvocation, final Object c_name, final Object c_item) {
		super(isUniqueInvocation);
		this.child_name = c_name;
		this.child_item = c_item;
	}

	public PtemplateDef(final Object c_name, final Object c_item) {
		this(false, c_name, c_item);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_name = common.Util.demand(child_name);
		case 1: return child_item = common.Util.demand(child_item);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_name;
		case 1: return child_item;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDef erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDef"; }

	public static final common.RTTIManager.Prodleton<PtemplateDef> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtemplateDef> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateDef> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDef"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Def ::= name::String item::TemplateItem"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PtemplateDef constructDirect(final Object[] children, final Object[] annos) { return new PtemplateDef(children[0], children[1]); }
	}
}
