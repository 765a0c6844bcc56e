/*
 * Wraps an already decorated template datatype declaration as an entry in the template
 * environment. It answers the template machinery's questions from that declaration: its template
 * parameter names and kinds, the declaration to instantiate, its source location, that it is not a
 * value, and that it takes no call parameters. The static declOf lets callers such as
 * PtemplateAllocateDecl pick a datatype declaration out of a template lookup result as a list of
 * zero or one elements.
 */
package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax;

/**
 * What a template datatype's name is bound to: its declaration.
 * <pre>top::TemplateItem ::= adt::Decorated ADTDecl</pre>
 */
public final class PadtTemplateItem extends edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateItem {
	public static final int i_adt = 0;
	/**
	 * The single child is stored already decorated, which is why no inherited attributes are
	 * supplied to it here.
	 */
	public static final String[] childTypes = {"Decorated edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The one row is never allocated, so getChildInheritedAttributes(0) yields null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	/**
	 * Holds the decorated declaration, possibly undemanded until getChild is first called.
	 */
	private Object child_adt;

	public PadtTemplateItem(final boolean isUniqueInvocation, final Object c_adt) {
		super(isUniqueInvocation);
		this.child_adt = c_adt;
	}

	public PadtTemplateItem(final Object c_adt) {
		this(false, c_adt);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The demanded declaration is written back into the field, so later calls return it
		// directly.
		case 0: return child_adt = common.Util.demand(child_adt);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_adt;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:adtTemplateItem erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:adtTemplateItem"; }


	static void initProductionAttributeDefinitions() {
		// A datatype is instantiated as a type, not called: it has no parameters.
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Pnothing();
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// templateParameters is an inherited attribute the declaration was decorated with.
				// It is decorated again here in this item's context with no inherited attributes,
				// so computing its names must not need any.
				return ((common.Decorable) context.childDecorated(i_adt).inherited(edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl)).decorate(context, null).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Same re-decoration as templateParams, reading kinds instead of names. Both come
				// from the same parameters, so the two lists describe the same parameters.
				return ((common.Decorable) context.childDecorated(i_adt).inherited(edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl)).decorate(context, null).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The declaration handed out for instantiation is the datatype's instDecl, read
				// from the stored decoration.
				return context.childDecorated(i_adt).synthesized(edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_instDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Reads the location annotation from the undecorated declaration node reached
				// through getNode.
				return ((silver.core.Alocation) context.childDecorated(i_adt).getNode()).getAnno_silver_core_location();
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The item always reports that it is not a value, which fits a datatype that is
				// used as a type.
				return false;
			}
		};
	}

	/** The declaration bound by the first of the items, as a one-element list when that is a template datatype's item; else the empty list. */
	public static common.ConsCell declOf(final common.ConsCell items) {
		// Delegates to the shared declOf in the algebraicDataTypes datatype package, passing this
		// production's class and the position of its adt child.
		return edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtRefIdItem.declOf(items, PadtTemplateItem.class, i_adt);
	}

	public static final common.RTTIManager.Prodleton<PadtTemplateItem> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PadtTemplateItem> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PadtTemplateItem> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:adtTemplateItem"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateItem> getNonterminalton() { return edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TemplateItem ::= adt::Decorated ADTDecl"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * The single child is taken from position 0; annos is ignored because the production
		 * declares no annotations.
		 */
		@Override public PadtTemplateItem constructDirect(final Object[] children, final Object[] annos) { return new PadtTemplateItem(children[0]); }
	}
}
