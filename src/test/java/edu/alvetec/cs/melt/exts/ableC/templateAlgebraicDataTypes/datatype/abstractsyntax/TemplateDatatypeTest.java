package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;
import static edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees.*;
import static org.junit.Assert.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class TemplateDatatypeTest {

	@BeforeClass
	public static void init() {
		Main.init();
	}

	/** template<a> datatype Box { }, declared in env. */
	private static DecoratedNode box(final DecoratedNode env) {
		return new PtemplateDatatypeDecl(new PconsTemplateParameter(new PtypeTemplateParameter(name("a")), new PnilTemplateParameter()), new PadtDecl(new PnilAttribute(), name("Box"), constructors(), LOC))
			.decorate(null, inh(NDecl.num_inh_attrs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl, env));
	}

	@Test
	public void aTemplateDatatypeBindsItsNameToATypeTemplateThatInstantiatesItAndMayNotBeDeclaredTwice() {
		final DecoratedNode first = box(env(ConsCell.nil));
		final ConsCell defs = (ConsCell) first.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		assertEquals("Box", child(defs.head(), PtemplateDef.i_name).toString());
		final DecoratedNode item = ((Node) child(defs.head(), PtemplateDef.i_item)).decorate(null, null);
		assertEquals("a", Util.demand(((ConsCell) item.synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)).head()).toString());
		assertEquals(Boolean.FALSE, item.synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem));
		assertSame(LOC, item.synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem));
		final Object inst = ((NodeFactory<?>) item.synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)).invoke(OriginContext.GLOBAL_CONTEXT, new Object[] {name("Box_int")}, null);
		assertEquals("Box", child(inst, PtemplateDatatypeInstDecl.i_givenName).toString());
		assertEquals("Box_int", child(inst, PtemplateDatatypeInstDecl.i_instName).toString());
		final int errors = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;
		assertTrue(((ConsCell) first.synthesized(errors)).nil());
		final ConsCell again = (ConsCell) box(env(defs)).synthesized(errors);
		assertEquals(1, again.length());
		assertEquals("Redeclaration of template Box", child(again.head(), silver.langutil.Perr.i_msg).toString());
	}
}
