/* Stands in for the templating extension, which cannot be had here: what an erroneous template declaration binds its name to,
 * which is never instantiated. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * What an erroneous template declaration binds its name to.
 * <pre>top::TemplateItem ::= </pre>
 */
public final class PerrorTemplateItem extends NTemplateItem {
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public PerrorTemplateItem(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PerrorTemplateItem() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateItem erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateItem"; }

	public static final common.RTTIManager.Prodleton<PerrorTemplateItem> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PerrorTemplateItem> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorTemplateItem> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateItem"; }
		@Override public common.RTTIManager.Nonterminalton<NTemplateItem> getNonterminalton() { return NTemplateItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TemplateItem ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PerrorTemplateItem constructDirect(final Object[] children, final Object[] annos) { return new PerrorTemplateItem(); }
	}
}
