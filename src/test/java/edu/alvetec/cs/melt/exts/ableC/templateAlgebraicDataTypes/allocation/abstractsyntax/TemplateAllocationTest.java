package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.Main;
import static edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees.*;
import static org.junit.Assert.*;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PerrorValueItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.AdtTrees;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtDecl;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Pconstructor;
import edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PadtTemplateItem;
import edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.PtemplateDatatypeDecl;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class TemplateAllocationTest {
	private static final int ENV = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;
	private static final int DEFS = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl;
	private static final String TI = "edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem";

	@BeforeClass
	public static void init() {
		Main.init();
	}

	/** template<a> datatype List { Cons(a h); Nil(); } */
	private static NDecl listTemplate() {
		return new PtemplateDatatypeDecl(new PconsTemplateParameter(new PtypeTemplateParameter(name("a")), new PnilTemplateParameter()),
			new PadtDecl(new PnilAttribute(), name("List"), constructors(new Pconstructor(name("Cons"), params(param(typedef("a"), new PbaseTypeExpr(), "h")), LOC), new Pconstructor(name("Nil"), params(), LOC)), LOC));
	}

	/** The environment after the template datatype and, when given, a declaration of the allocator. */
	private static DecoratedNode env(final boolean withMalloc) {
		final ConsCell defs = (ConsCell) listTemplate().decorate(null, inh(NDecl.num_inh_attrs, ENV, AdtTrees.env(ConsCell.nil))).synthesized(DEFS);
		return AdtTrees.env(withMalloc ? new ConsCell(new PvalueDef(new StringCatter("malloc"), new PerrorValueItem()), defs) : defs);
	}

	private static ConsCell allocate(final DecoratedNode env) {
		return (ConsCell) new PtemplateAllocateDecl(name("List"), name("malloc"), name("new_")).decorate(null, inh(NDecl.num_inh_attrs, ENV, env)).synthesized(DEFS);
	}

	@Test
	public void oneTemplateDefinitionPerConstructor() {
		final ConsCell defs = allocate(env(true));
		assertEquals(2, defs.length());
		assertEquals("new_Cons", child(defs.head(), PtemplateDef.i_name).toString());
		assertEquals("new_Nil", child(defs.tail().head(), PtemplateDef.i_name).toString());
		assertTrue(child(defs.head(), PtemplateDef.i_item) instanceof PconstructorTemplateItem);
		final ConsCell errorDefs = allocate(env(false));
		assertEquals("new_Nil", child(errorDefs.tail().head(), PtemplateDef.i_name).toString());
		assertTrue(child(errorDefs.head(), PtemplateDef.i_item) instanceof PerrorTemplateItem);
	}

	@Test
	public void aConstructorTemplateItemDescribesTheTemplateAndDeclaresItsInstances() {
		final DecoratedNode env = env(true);
		final DecoratedNode item = ((Node) child(allocate(env).head(), PtemplateDef.i_item)).decorate(null, null);
		final ConsCell names = (ConsCell) item.synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		assertEquals(1, names.length());
		assertEquals("a", common.Util.demand(names.head()).toString());
		assertTrue(common.Util.demand(((ConsCell) item.synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)).head()) instanceof silver.core.Pnothing);
		assertEquals(Boolean.TRUE, item.synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem));
		assertSame(LOC, item.synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem));
		final Object ps = child(item.synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem), 0);
		assertEquals("h", child(child(child(child(ps, 0), 3), 0), 0).toString());
		final NDecl inst = (NDecl) ((NodeFactory<?>) item.synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)).invoke(null, new Object[] {name("new_Cons_int")}, null);
		final Node def = (Node) ((ConsCell) inst.decorate(null, inh(NDecl.num_inh_attrs, ENV, env)).synthesized(DEFS)).head();
		assertEquals("new_Cons_int", def.getChild(PvalueDef.i_name).toString());
		final NExpr call = (NExpr) ((NodeFactory<?>) ((Node) def.getChild(PvalueDef.i_item)).decorate(null, null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_directCallHandler__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem))
			.invoke(null, new Object[] {name("new_Cons_int"), new PconsExpr(new PdeclRefExpr(name("x"), LOC), new PnilExpr()), LOC}, null);
		assertTrue(call instanceof PtemplateAllocateConstructorInstCallExpr);
		assertEquals("(new_Cons_int(x))", show(call.decorate(null, null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
	}
}
