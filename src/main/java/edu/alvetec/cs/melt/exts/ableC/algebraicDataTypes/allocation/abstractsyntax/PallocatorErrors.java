/*
 * Computes the error list for the allocator that an allocate declaration names, from a lazy
 * allocator Name, a lazy expected type and a lazy env. It looks the name up as a value: no entry
 * gives one "Undeclared allocator" error at the Name's location. Otherwise the type of the first
 * entry is compared with the expected type, and a mismatch gives one error that shows both types.
 * Any throwable is wrapped in a TraceException that names the function.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax;

/**
 * Function edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorErrors. What is wrong with the
 * allocator an allocate declaration names: it is not declared, or not declared with the expected type.
 */
public final class PallocatorErrors {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_allocator, final Object c_expected, final Object c_env) {
		try {
			final common.DecoratedNode allocator = common.Util.demand(c_allocator);
			final common.StringCatter name = (common.StringCatter) allocator.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
			final silver.core.NLocation loc = ((silver.core.Alocation) allocator.getNode()).getAnno_silver_core_location();
			final common.ConsCell items = edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.invoke(originCtx, name, c_env);
			if (items.nil()) {
				return new common.ConsCell(new silver.langutil.Perr(loc, new common.StringCatter(new common.StringCatter("Undeclared allocator "), name)), common.ConsCell.nil);
			}
			final Object expected = common.Util.demand(c_expected);
			// Only the first entry is checked. It is decorated with the allocator as parent and no
			// inherited attributes, just to read its type; the expected type is forced only once
			// the lookup has succeeded.
			final Object given = ((common.Node) items.head()).decorate(allocator, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
			return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompatibleTypes.invoke(originCtx, expected, given) ? common.ConsCell.nil
				: new common.ConsCell(new silver.langutil.Perr(loc, new common.StringCatter("Allocator " + name + " must have type " + edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType.invoke(originCtx, expected) + ", but has type " + edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType.invoke(originCtx, given))), common.ConsCell.nil);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorErrors", t);
		}
	}
}
