package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Function edu:umn:cs:melt:ableC:abstractsyntax:host:memberDefs. The members of a struct or union type, as definitions of their
 * names and types, by the declaration of its tag in the environment; an extension type has those of the host type it stands
 * for; any other type has none.
 */
public final class PmemberDefs {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_t, final Object c_env) {
		try {
			common.Node t = common.Util.demand(c_t);
			if (t instanceof PextType) {
				t = (common.Node) t.decorate(null, null).childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
			if (!(t instanceof PtagType)) return common.ConsCell.nil;
			final common.ConsCell items = edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupTag.invoke(originCtx, t.getChildLazy(PtagType.i_name), c_env);
			return items.nil() ? items : (common.ConsCell) ((common.Node) common.Util.demand(items.head())).getChild(edu.alvetec.cs.melt.ableC.abstractsyntax.env.PstructTagItem.i_memberDefs);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:memberDefs", t);
		}
	}
}
