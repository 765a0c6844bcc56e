/* Stands in for the string extension, which cannot be had here: its show expression. It prints its
 * source form, checks that the value can be shown, and hands a value of an extension type to that
 * type's showProd; showing other values is the extension's own code, which is not here. */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

/**
 * show(e): the value of e as a string.
 * <pre>top::Expr ::= e::Expr</pre>
 */
public final class PshowExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr {
	public static final int i_e = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_e] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
	}

	private Object child_e;

	public PshowExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}

	public PshowExpr(final Object c_e, final Object a_silver_core_location) {
		this(false, c_e, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_e = common.Util.demand(child_e);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_e;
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
	public boolean hasForward() { return true; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		final common.Node t = (common.Node) context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		// Only a value of an extension type gets a forward here. Demanding the forward for any
		// other type raises this error, whereas the string extension itself also shows such
		// values. The pp and errors equations below never demand the forward, and globalDecls
		// demands it only for extension types, so those three attributes still work for other
		// types.
		if (!(t instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType)) {
			throw new common.exceptions.SilverError("Showing a value of type " + edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType.invoke(context.originCtx, t) + " is the string extension's own code, which is not in this build");
		}
		final common.NodeFactory<?> showProd = (common.NodeFactory<?>) t.decorate(context, (common.Lazy[]) null).childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck.invoke(context.originCtx, context.contextSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk<Object>(() -> showProd.invoke(context.originCtx, new Object[] {context.childAsIsLazy(i_e)}, null)));
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.langutil.pp.Pcat(new silver.langutil.pp.Ptext(new common.StringCatter("show")), silver.langutil.pp.Pparens.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
			}
		};
		// An extension type checks its own values, the string header among them; other values need the header.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final Object t = context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				final Object loc = ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location();
				final Object env = context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				final common.ConsCell header = t instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType ? common.ConsCell.nil : PcheckStringHeaderDef.invoke(context.originCtx, new common.StringCatter("concat_string"), loc, env);
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {header, PshowErrors.invoke(context.originCtx, loc, env, t)}, null)}, null);
			}
		};
		// A value of an extension type lifts what its show code lifts.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr) instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType ? context.forward().synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr) : context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PshowExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PshowExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PshowExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= e::Expr"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PshowExpr constructDirect(final Object[] children, final Object[] annos) { return new PshowExpr(children[0], annos[0]); }
	}
}
