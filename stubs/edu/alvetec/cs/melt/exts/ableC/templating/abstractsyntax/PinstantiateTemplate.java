/* Stands in for the templating extension, which cannot be had here: its instantiation of a template at a use n<ts>: the
 * look-up of the template, the instance's name, and one instance per name lifted to the top level. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * Function edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:instantiateTemplate. The instance of the template n for the
 * argument types, lifted to the top level: the instance's name paired with the template item's declaration of it, in which
 * the template's type parameters are replaced by the argument types, decorated where the template is used. Empty when n
 * names no template that can be instantiated with these arguments, or when a value of the instance's name is visible already.
 */
public final class PinstantiateTemplate {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_n, final Object c_ts, final Object c_env, final Object c_loc, final common.DecoratedNode parent) {
		try {
			final silver.core.NMaybe inst = instName(originCtx, c_n, c_ts, c_env);
			if (!(inst instanceof silver.core.Pjust) || !edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.invoke(originCtx, inst.getChild(silver.core.Pjust.i_v), c_env).nil()) {
				return common.ConsCell.nil;
			}
			final common.DecoratedNode item = ((common.Node) PlookupTemplate.invoke(originCtx, c_n, c_env).head()).decorate(parent, null);
			final common.Node decl = (common.Node) ((common.NodeFactory<?>) item.synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)).invoke(originCtx, new Object[] {new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(inst.getChild(silver.core.Pjust.i_v), c_loc)}, null);
			final java.util.Map<String, Object> types = new java.util.HashMap<String, Object>();
			common.ConsCell ts = common.Util.demand(c_ts);
			for (common.ConsCell ps = (common.ConsCell) item.synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem); !ps.nil(); ps = ps.tail(), ts = ts.tail()) {
				types.put(common.Util.demand(ps.head()).toString(), ts.head());
			}
			final Object env = common.Util.demand(c_env);
			final common.DecoratedNode instance = ((common.Node) substitute(decl, types)).decorate(parent, common.Util.populateInh(edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.num_inh_attrs,
				new int[] {edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl},
				new common.Lazy[] {context -> env, context -> edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext, context -> true}));
			return new common.ConsCell(new silver.core.Ppair(inst.getChild(silver.core.Pjust.i_v), instance), common.ConsCell.nil);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:instantiateTemplate", t);
		}
	}

	/** The name of the instance of the template n for the argument types; nothing when n names no template, an erroneous one, or one of another arity, or when an argument type is erroneous. */
	public static silver.core.NMaybe instName(final common.OriginContext originCtx, final Object c_n, final Object c_ts, final Object c_env) {
		final common.ConsCell items = PlookupTemplate.invoke(originCtx, c_n, c_env);
		if (items.nil() || common.Util.demand(items.head()) instanceof PerrorTemplateItem) return new silver.core.Pnothing();
		common.ConsCell ts = common.Util.demand(c_ts);
		final common.ConsCell ps = (common.ConsCell) ((common.Node) common.Util.demand(items.head())).decorate(null, null).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		if (ps.length() != ts.length()) return new silver.core.Pnothing();
		for (; !ts.nil(); ts = ts.tail()) {
			if (common.Util.demand(ts.head()) instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType) return new silver.core.Pnothing();
		}
		return new silver.core.Pjust(mangle(c_n, c_ts));
	}

	/** The name of the instance of the template n for the argument types: the template's name, then each type written as an identifier. */
	public static common.StringCatter mangle(final Object c_n, final Object c_ts) {
		String name = "_template_" + common.Util.demand(c_n);
		for (common.ConsCell ts = common.Util.demand(c_ts); !ts.nil(); ts = ts.tail()) {
			name += "_" + edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType.invoke(null, ts.head()).toString().replace("*", " ptr").replaceAll("[^A-Za-z0-9_]+", "_");
		}
		return new common.StringCatter(name);
	}

	/** What is wrong with the use of the template n with the argument types: n names no template, or one of another arity. */
	public static common.ConsCell errors(final common.OriginContext originCtx, final Object c_n, final Object c_ts, final Object c_env, final Object c_loc) {
		final common.ConsCell items = PlookupTemplate.invoke(originCtx, c_n, c_env);
		if (items.nil()) {
			return new common.ConsCell(new silver.langutil.Perr(c_loc, new common.StringCatter("Undeclared template " + common.Util.demand(c_n))), common.ConsCell.nil);
		}
		if (common.Util.demand(items.head()) instanceof PerrorTemplateItem) return common.ConsCell.nil;
		final int expected = ((common.ConsCell) ((common.Node) common.Util.demand(items.head())).decorate(null, null).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)).length();
		final int given = ((common.ConsCell) common.Util.demand(c_ts)).length();
		return expected == given ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Perr(c_loc, new common.StringCatter("Template " + common.Util.demand(c_n) + " expects " + expected + " argument(s), but " + given + " given")), common.ConsCell.nil);
	}

	/** The term with each named type given in place of a typedef name of the map, and unchanged elsewhere. */
	private static Object substitute(final Object term, final java.util.Map<String, Object> types) {
		final Object t = common.Util.demand(term);
		if (!(t instanceof common.Node)) return t;
		final common.Node n = (common.Node) t;
		if (n instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefTypeExpr) {
			final Object type = types.get(((common.Node) n.getChild(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefTypeExpr.i_name)).getChild(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname.i_n).toString());
			if (type != null) {
				final Object q = ((common.Node) n.getChild(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefTypeExpr.i_q)).decorate(null, null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeBaseTypeExpr(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddQualifiers.invoke(null, q, type));
			}
		}
		final Object[] children = new Object[n.getNumberOfChildren()];
		boolean changed = false;
		for (int i = 0; i < children.length; i++) {
			children[i] = substitute(n.getChild(i), types);
			changed |= children[i] != n.getChild(i);
		}
		if (!changed) return n;
		final String[] names = n.getAnnoNames();
		final Object[] annos = new Object[names.length];
		for (int i = 0; i < names.length; i++) annos[i] = n.getAnno(names[i]);
		return n.getProdleton().constructDirect(children, annos);
	}
}
