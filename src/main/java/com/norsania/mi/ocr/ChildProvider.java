/*
 * Defines a node type that returns another node for a given depth.
 */
package com.norsania.mi.ocr;

public interface ChildProvider extends Node
{
    Node getChild(int depth);
}
