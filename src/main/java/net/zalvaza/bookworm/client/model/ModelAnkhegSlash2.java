package net.zalvaza.bookworm.client.model;

/**
 * Placeholder: the second attack pose of the ankheg. Its pose data is missing art, so this pose is
 * the ankheg's rest pose (ModelAnkheg unchanged).
 */
public class ModelAnkhegSlash2 extends ModelAnkheg {
}
